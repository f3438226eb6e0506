/*
 * Checks ProductUtils' product rules against the ids of Constants.ProductIds, which are imported
 * statically and so appear as bare names such as ab or j. Three builders make the fixtures:
 * variant a ProductVariant with a fixed SKU, product a Product with flags and categories, and
 * option a ProductBuildOption with one SpaceResponse per layer count. For example,
 * option("three",1,2) totals 3 layers. The tests cover wrap colours, product-list sorting and
 * filtering, layout choice for a CustomizeProduct, layer-count matching, type lookup and the type
 * predicates.
 */
package unnamed;

import static org.junit.Assert.*;
import static print.io.Constants.ProductIds.*;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import print.io.Constants;
import print.io.PIO;
import print.io.PIOConfig;
import print.io.beans.CustomizeProduct;
import print.io.beans.Product;
import print.io.beans.ProductCategory;
import print.io.beans.producttemplate.ProductBuildOption;
import print.io.beans.producttemplate.SpaceResponse;
import print.io.beans.productvariants.Option;
import print.io.beans.productvariants.ProductVariant;
import print.io.piopublic.ProductType;

@RunWith(RobolectricTestRunner.class)
public class ProductUtilsProductTest{
 private static ProductVariant variant(Option... options){
  return new ProductVariant("SKU-1",Arrays.asList(options));
 }

 private static Product product(int id,boolean featured,boolean comingSoon,ProductCategory... categories){
  return new Product(id,featured,comingSoon,Arrays.asList(categories));
 }

 private static ProductBuildOption option(String name,int... layersPerSpace){
  List<SpaceResponse> spaces=new ArrayList<SpaceResponse>();
  for(int layers:layersPerSpace)spaces.add(new SpaceResponse(layers));
  return new ProductBuildOption(name,spaces);
 }

 @Test
 public void wrapColor(){
  // a, G and p give black even with a null variant.
  for(int product:new int[]{a,G,p})assertEquals(Color.BLACK,ProductUtils.getWrapColor(product,null));
  // Option names match regardless of case, and an option not named wrap type is ignored even if
  // its value mentions a wrap.
  assertEquals(Color.BLACK,ProductUtils.getWrapColor(j,variant(new Option("Size","White Wrap"),new Option("wrap type","black wrap"))));
  assertEquals(Color.WHITE,ProductUtils.getWrapColor(j,variant(new Option("Wrap Type","White Wrap"))));
  // Mirror first and Black Wrap second still give white, so a later black option does not win.
  assertEquals(Color.WHITE,ProductUtils.getWrapColor(j,variant(new Option("Wrap Type","Mirror"),new Option("Wrap Type","Black Wrap"))));
  // ac and t expect -2, and b expects white, each with a null variant.
  assertEquals(-2,ProductUtils.getWrapColor(ac,null));
  assertEquals(-2,ProductUtils.getWrapColor(t,null));
  assertEquals(Color.WHITE,ProductUtils.getWrapColor(b,null));
 }

 @Test
 public void productLists(){
  Product plain=product(b,false,false);
  Product featured=product(e,true,false);
  Product soon=product(h,false,true);
  Product featuredToo=product(s,true,false);
  // Featured products come first in input order, then the rest in input order, so ties keep their
  // given order.
  assertEquals(Arrays.asList(featured,featuredToo,plain,soon),ProductUtils.sortFeaturedFirst(Arrays.asList(plain,featured,soon,featuredToo)));
  assertNull(ProductUtils.sortFeaturedFirst(null));

  Product unsupported=product(F,false,false);
  // F is not in SUPPORTED_PRODUCTS and is dropped; with the flag true, the coming-soon product
  // goes too. Each call gets its own mutable ArrayList.
  assertEquals(Arrays.asList(plain,soon),ProductUtils.filterSupported(new ArrayList<Product>(Arrays.asList(plain,unsupported,soon)),false));
  assertEquals(Arrays.asList(plain),ProductUtils.filterSupported(new ArrayList<Product>(Arrays.asList(plain,unsupported,soon)),true));

  ProductCategory prints=new ProductCategory(1,"Prints");
  ProductCategory home=new ProductCategory(2,"Home");
  // The two categories with id 1 and name Prints are equal under ProductCategory.equals, so 2
  // distinct categories come back, not 3.
  List<ProductCategory> categories=ProductUtils.collectCategories(Arrays.asList(product(b,false,false,prints,home),product(e,false,false,new ProductCategory(1,"Prints"))));
  assertEquals(new HashSet<ProductCategory>(Arrays.asList(prints,home)),new HashSet<ProductCategory>(categories));
  assertEquals(2,categories.size());
 }

 @Test
 public void createCustomizeProduct(){
  ProductBuildOption first=option("first",1,2);
  // With no name list, e takes the first option and leaves its two spaces in place.
  CustomizeProduct made=ProductUtils.createCustomizeProduct(e,variant(),Arrays.asList(first,option("second",3,4)),null,0);
  assertSame(first,made.getProductBuildOption());
  assertEquals(2,first.getSpaceResponses().size());

  first=option("first",1,2);
  made=ProductUtils.createCustomizeProduct(ab,variant(),Arrays.asList(first,option("second",3,4)),null,0);
  assertSame(first,made.getProductBuildOption());
  assertEquals(2,first.getSpaceResponses().size());

  first=option("first",1,2);
  ProductBuildOption second=option("second",3,4);
  SpaceResponse back=first.getSpaceResponses().get(1);
  // Naming second then first makes ab pick second, whose space at index 1 is afterwards first's
  // own second SpaceResponse instance.
  made=ProductUtils.createCustomizeProduct(ab,variant(),Arrays.asList(first,second),Arrays.asList("second","first"),0);
  assertSame(second,made.getProductBuildOption());
  assertSame(back,second.getSpaceResponses().get(1));

  first=option("first",1,2);
  // A name that matches no option falls back to the first one.
  made=ProductUtils.createCustomizeProduct(e,variant(),Arrays.asList(first,option("second",3,4)),Arrays.asList("unknown"),0);
  assertSame(first,made.getProductBuildOption());

  second=option("second",3,4);
  // Naming only second cuts its spaces down to the first: one space with 3 layers.
  made=ProductUtils.createCustomizeProduct(ab,variant(),Arrays.asList(option("first",1,2),second),Arrays.asList("second"),0);
  assertEquals(1,second.getSpaceResponses().size());
  assertEquals(3,second.getSpaceResponses().get(0).getImageLayersCount());

  // The product id and coaster type pass through unchanged, as l and 7.
  made=ProductUtils.createCustomizeProduct(l,variant(),Arrays.asList(option("first",1)),null,7);
  assertEquals(l,made.getProduct());
  assertEquals(7,made.getCoasterType());
 }

 @Test
 public void layerCounts(){
  ProductBuildOption three=option("three",1,2);
  ProductBuildOption four=option("four",4);
  ProductBuildOption six=option("six",3,3);
  List<ProductBuildOption> options=Arrays.asList(three,four,six);
  // Totals are 3, 4 and 6; for e, 4 and 5 give four and 2 gives null, in each case the largest
  // total not above the request.
  assertSame(four,ProductUtils.findClosestOption(options,4,e));
  assertSame(four,ProductUtils.findClosestOption(options,5,e));
  assertNull(ProductUtils.findClosestOption(options,2,e));
  assertNull(ProductUtils.findClosestOption(null,2,e));
  // For ab a request of 3 gives six, so ab follows a different rule from e.
  assertSame(six,ProductUtils.findClosestOption(options,3,ab));

  // For e with 4, three and four, the totals up to 4, are kept; for ab with 3, all three are kept.
  assertEquals(Arrays.asList(three,four),ProductUtils.filterByLayerCount(options,4,e));
  assertEquals(Arrays.asList(three,four,six),ProductUtils.filterByLayerCount(options,3,ab));
  assertNull(ProductUtils.filterByLayerCount(null,3,e));
 }

 @Test
 public void productType(){
  // The config lives in a static field of PIO and stays set after this test; with live on or off,
  // the same constant is expected.
  PIO.setConfig(new PIOConfig(true,false));
  assertSame(ProductType.ab,ProductUtils.getProductType(ab));
  assertEquals(ab,ProductUtils.getProductType(ab).getId());
  PIO.setConfig(new PIOConfig(false,false));
  assertSame(ProductType.ab,ProductUtils.getProductType(ab));
  assertNull(ProductUtils.getProductType(0));
 }

 @Test
 public void typeRules(){
  for(ProductType type:ProductType.values()){
   // The enum name labels a failing case, so the type at fault is shown.
   assertEquals(type.name(),ProductUtils.isSupportedProductType(type.getId()),Constants.SUPPORTED_PRODUCTS.contains(type.getId()));
  }
  assertTrue(ProductUtils.isSupportedProductType(L)&&!ProductUtils.isSupportedProductType(F));
  assertTrue(ProductUtils.isKnownType(A)&&!ProductUtils.isKnownType(F));
  assertTrue(ProductUtils.isPrintableType(aa)&&!ProductUtils.isPrintableType(b));
  assertTrue(ProductUtils.isSpecialPrintType(B)&&!ProductUtils.isSpecialPrintType(F));
  assertTrue(ProductUtils.isPhotoType(U)&&!ProductUtils.isPhotoType(b));
  assertTrue(ProductUtils.isCoasterType(l)&&!ProductUtils.isCoasterType(b));
  assertTrue(ProductUtils.isCustomType(D)&&!ProductUtils.isCustomType(F));
  assertTrue(ProductUtils.isTextLayout(ae)&&!ProductUtils.isTextLayout(b));
  assertTrue(ProductUtils.isDqrType(Q)&&!ProductUtils.isDqrType(B));
  assertTrue(ProductUtils.isDoubleSidedQrType(R)&&!ProductUtils.isDoubleSidedQrType(B));
  assertTrue(ProductUtils.isDoubleSided(p)&&!ProductUtils.isDoubleSided(b));
  assertTrue(ProductUtils.isSpecialLayout(A)&&!ProductUtils.isSpecialLayout(b));
  assertTrue(ProductUtils.isNotWrapType(b)&&!ProductUtils.isNotWrapType(t));
  assertTrue(ProductUtils.isNotLayoutAc(b)&&!ProductUtils.isNotLayoutAc(ac));
  // isPlainType accepts b but rejects ac, F and A.
  assertTrue(ProductUtils.isPlainType(b));
  assertFalse(ProductUtils.isPlainType(ac)||ProductUtils.isPlainType(F)||ProductUtils.isPlainType(A));
 }
}
