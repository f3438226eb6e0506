/*
 * Writes any object's string form, null included, at debug level under TAG.
 */
package unnamed;

import android.util.Log;

/**
 * Debug output through android.util.Log.
 */
public class DebugLog{
 public static final String TAG="DebugLog";

 public static void log(Object message){
  Log.d(TAG,String.valueOf(message));
 }
}
