package print.io.beans.producttemplate;

import java.util.List;

/**
 * A named layout of a product, made of one printable space for each side.
 */
public class ProductBuildOption{
 private final String name;
 private final List<SpaceResponse> spaceResponses;

 public ProductBuildOption(String name,List<SpaceResponse> spaceResponses){
  this.name=name;
  this.spaceResponses=spaceResponses;
 }

 public String getName(){
  return name;
 }

 /**
  * The option's own list, so changes to it change the option.
  */
 public List<SpaceResponse> getSpaceResponses(){
  return spaceResponses;
 }

 public int getTotalImageLayersCount(){
  int total=0;
  for(SpaceResponse response:spaceResponses){
   total+=response.getImageLayersCount();
  }
  return total;
 }

 /**
  * @return the first option with that name, or null where there is none
  */
 public static ProductBuildOption findByName(List<ProductBuildOption> options,String name){
  for(ProductBuildOption option:options){
   if(option.getName().equals(name))return option;
  }
  return null;
 }
}
