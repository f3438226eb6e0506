/*
 * Variant identified by a SKU, whose name and value options the tests feed to
 * ProductUtils.getWrapColor.
 */
package print.io.beans.productvariants;

import java.util.List;

public class ProductVariant{
 private final String sku;
 private final List<Option> options;

 public ProductVariant(String sku,List<Option> options){
  this.sku=sku;
  this.options=options;
 }

 public String getSku(){
  return sku;
 }

 public List<Option> getOptions(){
  return options;
 }
}
