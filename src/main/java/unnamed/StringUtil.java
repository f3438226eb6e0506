package unnamed;

public class StringUtil{
 /**
  * Null, or nothing but white space, is empty.
  */
 public static boolean isEmpty(String str){
  return(str==null)||str.trim().isEmpty();
 }

 public static boolean isNotEmpty(String str){
  return !isEmpty(str);
 }
}
