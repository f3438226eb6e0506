package print.io.beans.productvariants;

/**
 * One option of a product variant, such as its wrap type.
 */
public class Option{
 private final String name;
 private final String value;

 public Option(String name,String value){
  this.name=name;
  this.value=value;
 }

 public String getName(){
  return name;
 }

 public String getValue(){
  return value;
 }
}
