/*
 * Category value whose equality needs both id and name, so two instances built from the same pair
 * count as one in a set.
 */
package print.io.beans;

import java.util.Objects;

public class ProductCategory{
 private final int id;
 private final String name;

 public ProductCategory(int id,String name){
  this.id=id;
  this.name=name;
 }

 public int getId(){
  return id;
 }

 public String getName(){
  return name;
 }

 @Override
 public boolean equals(Object obj){
  if(!(obj instanceof ProductCategory))return false;
  ProductCategory other=(ProductCategory)obj;
  // Objects.equals lets a null name match only another null name.
  return(id==other.id)&&Objects.equals(name,other.name);
 }

 @Override
 public int hashCode(){
  return Objects.hash(id,name);
 }
}
