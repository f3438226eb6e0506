package unnamed;

import android.util.Log;

/**
 * Logs through android.util.Log, tagged with the simple name of the class it was made for.
 */
public class AppLogger{
 private final String tag;

 public AppLogger(Class<?> owner){
  tag=owner.getSimpleName();
 }

 public void info(String message){
  Log.i(tag,message);
 }

 public void error(String message){
  Log.e(tag,message);
 }
}
