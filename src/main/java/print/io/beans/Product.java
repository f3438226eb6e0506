/*
 * Product record fixed at construction; the tests expect ProductUtils to sort and filter by its
 * featured and comingSoon flags, and the category list is kept as passed, not copied.
 */
package print.io.beans;

import java.util.List;

public class Product{
 private final int id;
 private final boolean featured;
 private final boolean comingSoon;
 private final List<ProductCategory> categories;

 public Product(int id,boolean featured,boolean comingSoon,List<ProductCategory> categories){
  this.id=id;
  this.featured=featured;
  this.comingSoon=comingSoon;
  this.categories=categories;
 }

 public int getId(){
  return id;
 }

 public boolean isFeatured(){
  return featured;
 }

 public boolean isComingSoon(){
  return comingSoon;
 }

 public List<ProductCategory> getCategories(){
  return categories;
 }
}
