package print.io.beans;

import print.io.beans.producttemplate.ProductBuildOption;

/**
 * A product as the user customizes it: its layout, product id and coaster type.
 */
public class CustomizeProduct{
 private final ProductBuildOption productBuildOption;
 private final int product;
 private final int coasterType;

 public CustomizeProduct(ProductBuildOption productBuildOption,int product,int coasterType){
  this.productBuildOption=productBuildOption;
  this.product=product;
  this.coasterType=coasterType;
 }

 public ProductBuildOption getProductBuildOption(){
  return productBuildOption;
 }

 public int getProduct(){
  return product;
 }

 public int getCoasterType(){
  return coasterType;
 }
}
