/*
 * Static helpers for a product-customisation Android screen. They cover product-id classification,
 * choosing and assembling layout build options, loading fonts through a typeface cache, view
 * visibility, animation and keyboard handling, and small collection, bitmap and hashing utilities.
 * applyFontResource and applyFontAsset share one typeface cache keyed by the name string. md5Hex
 * reuses a digest that getMd5Digest creates lazily. createCustomizeProduct logs its inputs, fills
 * in default layout names when none are given, then builds one base build option whose
 * space-response slots it overwrites in place.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import print.io.Constants;
import print.io.PIO;
import print.io.R;
import print.io.beans.CustomizeProduct;
import print.io.beans.Product;
import print.io.beans.ProductCategory;
import print.io.beans.producttemplate.ProductBuildOption;
import print.io.beans.producttemplate.SpaceResponse;
import print.io.beans.productvariants.Option;
import print.io.beans.productvariants.ProductVariant;
import print.io.piopublic.ProductType;

public class ProductUtils{
 /**
  * Written to by getMd5Digest when MD5 is unavailable and by createCustomizeProduct to record its
  * inputs and default layouts.
  */
 private static final AppLogger logger=new AppLogger(ProductUtils.class);
 /**
  * Created on the first getMd5Digest call and reused for every later md5Hex call; it stays null if
  * MD5 cannot be created.
  */
 private static MessageDigest md5Digest;
 /**
  * Both font methods use this cache keyed by font name, so a resource font and an asset font with
  * the same name string resolve to whichever was cached first; no code here removes entries.
  */
 private static HashMap<String,Typeface>typefaceCache=new HashMap<String,Typeface>();
 
/**
 * Multiplies the area by the fixed factor 0.335; for example, 10 by 20 gives 200 * 0.335 = 67.
 */
public static float getScaledArea(float width,float height){
 return 0.335f*(width*height);
 }

/**
 * Inverse of getScaledArea after dividing out scaleRatio: unscale(67, 1) = 67 / 0.335 = 200, and
 * unscale(134, 2) also gives 200.
 */
public static float unscale(float scaledArea,float scaleRatio){
 return((scaledArea/scaleRatio)/0.335f);
 }

/**
 * scaledDensity includes the user's font-size setting, so 30 px at a scaledDensity of 1.5 gives 20
 * sp.
 */
public static float pxToSp(Context context,float px){
 return(px/context.getResources().getDisplayMetrics().scaledDensity);
 }

/**
 * Ids a, G and p return black without reading the variant. For id j the first option named "Wrap
 * Type" (case-insensitive) picks black or white. Ids ac and t return -2, and every other id
 * returns white, so variant is read only for j.
 */
public static int getWrapColor(int product, ProductVariant variant){
    if(((product==Constants.ProductIds.a)||(product==Constants.ProductIds.G))||(product==Constants.ProductIds.p))
        return Color.BLACK;

    if(product==Constants.ProductIds.j){
        for(Option option: variant.getOptions()){
            if(option.getName().equalsIgnoreCase("Wrap Type")){
                if(option.getValue().equalsIgnoreCase("Black Wrap"))
                    return Color.BLACK;
                else if(option.getValue().equalsIgnoreCase("White Wrap"))
                    return Color.WHITE;
                // Stops at the first "Wrap Type" option whose value is neither wrap name, so later
                // options are not examined and the result falls through to white.
                break;
            }
        }}

    else if(((product==Constants.ProductIds.ac)||(product==Constants.ProductIds.t))){
        return -2;
    }
    return Color.WHITE;

}

public static int getStatusBarHeight(Context context){
 Resources resources=context.getResources();
 // Looks up the dimen in the platform "android" package; an identifier of 0 means it was not
 // found, and the method then reports a height of 0.
 int id=resources.getIdentifier("status_bar_height","dimen","android");
 if(id>0){
 return resources.getDimensionPixelSize(id); // Status bar height
 }
 return 0;
 }//end getstatusbarheight
 public static int getNavigationBarHeight(Context context){
  Resources resources=context.getResources();
  // Same lookup as getStatusBarHeight, for the navigation bar; a missing resource gives 0.
  int id=resources.getIdentifier("navigation_bar_height","dimen","android");
  if(id>0){
    return resources.getDimensionPixelSize(id); //navbar height
  }
  return 0;
}

/**
 * A null collection counts as empty, so it returns 0 instead of throwing.
 */
public static int sizeOf(Collection<?> collection){
 if(collection==null)return 0;
 return collection.size();
 }
 /**
  * Compares with == rather than equals, so an equal but distinct object is not found. Returns the
  * first matching index, or -1 for a null array or no match; a null obj matches the first null
  * element.
  */
 public static int indexOf(Object[] objects,Object obj){
  if(objects!=null)for(int i=0;i<objects.length;i++){
    if(objects[i]==obj)return i;
  }
  return -1;
}
/**
 * Copies raw resource id once to a "fonts" folder on external storage under the given name, then
 * builds the typeface from that file. Later calls with the same name read the file back without
 * reading the resource again. Returns null when any step fails.
 */
private static Typeface loadFontFile(Context context,int id,String name){
  Typeface typeface=null;
  try { // copy the font resource to external storage for reuse
    String fontDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fonts/";
    File fontDir = new File(fontDirPath);
    if (!fontDir.exists()) {
      fontDir.mkdirs();
    }
    InputStream is= context.getResources().openRawResource(id);
    String filename = fontDirPath + name;
    // When the file already exists, the resource stream is only closed and the stored file is used
    // as the font.
    if (!FileUtil.exists(filename)) {
      BufferedOutputStream bos = null;
      try {
        byte[] buffer = new byte[is.available()];
        bos = new BufferedOutputStream(new FileOutputStream(filename));
        int read = -1;
        // Copies chunk by chunk until read returns a count of zero or less.
        while ((read = is.read(buffer)) > 0) {
          bos.write(buffer, 0, read);
        }
        bos.flush();
        // Flushing and closing before createFromFile puts every copied byte on disk before the
        // file is read back; the finally block closes bos a second time.
        bos.close();
        typeface =  Typeface.createFromFile(filename);
        // The finally block still runs after this return, so the input stream gets closed on the
        // success path too.
        return typeface;
      } catch (IOException e) {
        e.printStackTrace();
        // a partial copy would be taken for the font on later calls
        new File(filename).delete();
      }
      finally {
  // Each close has its own try, so a failing output close still lets the input stream be closed.
  try {
  if(bos!=null){
    bos.close();
  }//end if
}//end try
catch(Exception e){
  e.printStackTrace();
}//end catch
  try {
  if(is!=null){
    is.close();
  }//end if
}//end try
catch(Exception e){
  e.printStackTrace();
}//end catch
      }//end finally
    } else {
      // The stream opened above is not needed on this path, so it is closed before the existing
      // file is read.
      is.close();
      typeface= Typeface.createFromFile(filename);
    }//end else
  }//end try
  catch (Exception e){
    // Failures such as directory creation or createFromFile throwing end here with typeface left
    // null.
    e.printStackTrace();
  }
  return typeface;
}//end loadfont

/**
 * Deep-copies by marshalling: writeValue records the value's type tag and contents, and readValue
 * rebuilds a new object using the argument's own class loader to find its creator. recycle returns
 * the Parcel to the pool, so it must not be touched afterwards.
 */
public static Object copyParcelable(Parcelable customizeImage){
 Parcel parcel=Parcel.obtain();
 parcel.writeValue(customizeImage);
 // Rewinds to the start of the written data; without it readValue would start reading at the end.
 parcel.setDataPosition(0);

 Object obj = parcel.readValue(customizeImage.getClass().getClassLoader());
 parcel.recycle();
 return obj;

}// end copyParcelable
/**
 * Chooses the back-side message by product id: ab gets the pillow text, p, Z and d the bag text, n
 * and u the generic text. Any other id returns null, which callers must handle.
 */
public static String getSameLookMessage(Context context,int product){
 if(product==Constants.ProductIds.ab){
    return context.getString(R.string.same_look_for_back_side_pillow);
  }//end if
 else if(product==Constants.ProductIds.p ||product==Constants.ProductIds.Z||product==Constants.ProductIds.d){
    return context.getString(R.string.same_look_for_back_side_bag);
  }//end if
  else if(product==Constants.ProductIds.n||product==Constants.ProductIds.u){
    return context.getString(R.string.same_look_for_back_side);
  }//end if
  return null;
}//end getsamelookmessage
public static String identityString(Object obj){
  if(obj!=null){
    return new StringBuilder().append('@').append(Integer.toHexString(obj.hashCode())).toString();
  }//end if
  return "null";
}//end method identityString()
/**
 * Hashes the string's bytes in the platform default charset and renders each of the 16 digest
 * bytes as two lowercase hex digits, giving 32 characters.
 */
public static String md5Hex(String str){
 MessageDigest md5Digest=getMd5Digest();
 byte raw[]=md5Digest.digest(str.getBytes());
 StringBuffer stringBuffer=new StringBuffer();
 // The 0xFF mask stops sign extension, and OR-ing in 0x100 forces three hex digits so
 // substring(1,3) keeps two with any leading zero: byte 0x0A becomes "10a", then "0a"; byte -1
 // becomes "1ff", then "ff".
 for(int i=0;i<raw.length;i++) stringBuffer.append(Integer.toHexString(0x100|raw[i]&0xFF).substring(1,3));
 return stringBuffer.toString();
}

/**
 * Starts a new thread for each call and returns it so the caller can later pass it to
 * interruptThread; a null task starts nothing and returns null.
 */
public static Thread runInBackground(Runnable task){
 if(task!=null){
 Thread t=new Thread(task);
 t.start();
 return t;
 }return null;
}

/**
 * Creates the digest on first use; if MD5 is unavailable it logs the failure and returns null.
 */
private static MessageDigest getMd5Digest(){
 if(ProductUtils.md5Digest==null){
 try{
 ProductUtils.md5Digest=MessageDigest.getInstance("MD5");
  }catch(NoSuchAlgorithmException e){
    logger.error("Failed creating MD5 hash algorithm.");
  }// end catch try
  }// end if null
return ProductUtils.md5Digest;
}// end getmessagedigest

/**
 * Stable partition into a new list with the input left unchanged: [A, B*, C, D*] with * marking
 * featured gives [B, D, A, C]. A null list passes through as null.
 */
public static List<Product> sortFeaturedFirst(List<Product> products){
  if(products==null){
    return null;
  }
  List<Product> result=new ArrayList<Product>(products.size());
  // The non-featured products are appended after the featured ones, and input order is kept within
  // each group.
  List<Product> nonFeatured=new ArrayList<Product>();
  for(int i=0;i<products.size();i++){
    Product product=products.get(i);
    if(product.isFeatured()){
      result.add(product);
    }else{
      nonFeatured.add(product);
    }
  }
  result.addAll(nonFeatured);
  return result;
}

/**
 * Removes entries in place and returns the same list. It drops products whose id is not in
 * SUPPORTED_PRODUCTS and, when comingSoon is true, also drops coming-soon products. The list must
 * support Iterator.remove.
 */
public static List<Product> filterSupported(List<Product> products, boolean comingSoon ){

 if(products!=null){
 Product product;
 for(Iterator<Product> iter=products.iterator();iter.hasNext();){
 product=iter.next();
 if(!Constants.SUPPORTED_PRODUCTS.contains(product.getId())){
    iter.remove();
  }else if(comingSoon&&product.isComingSoon()){
    iter.remove();
  }

  }// end iter
  }
  return products;
}

/**
 * sku must be non-null because it is logged. productOptions must be non-empty whenever a default
 * layout or a fallback option is needed. The returned product wraps one build option taken from
 * productOptions, with some space-response slots replaced.
 */
public static CustomizeProduct createCustomizeProduct(int product,ProductVariant sku,List<ProductBuildOption> productOptions,List<String> layoutNames, int coasterType){
// Logged as Arrays.toString output such as "[x, y]", or "NOT_SELECTED" when no names were given.
String layouts=(layoutNames!=null)? Arrays.toString(layoutNames.toArray()):"NOT_SELECTED";
 String message=new StringBuilder().append("Create CustomizeProducts with: ")
 .append("[Product: ")
 .append(product)
 .append("] ")
 .append("[Sku: ")
  .append(sku.getSku())
  .append("] ")
  .append("[Layout: ")
  .append(layouts)
  .append("]")
  .toString();
  if(product==Constants.ProductIds.l){
  message=new StringBuilder().append(message)
   .append(" [Coaster type: ")
   .append(coasterType)
   .append("]").toString();
  }// end coaster type if
  logger.info(message);

// With no names given, id ab gets two entries and every other id gets one, each named after the
// first build option.
int defaultLayoutCount=(product==Constants.ProductIds.ab)? 2:1;

if(layoutNames==null){
  layoutNames=new ArrayList<String>();
  for(int i=0;i<defaultLayoutCount;i++) {
    layoutNames.add(productOptions.get(0).getName());
  }// end for
logger.info(new StringBuilder().append("Using default layout: ")
 .append(Arrays.toString(layoutNames.toArray())).toString());
}//end if layout name==null
// An unknown first name falls back to the first build option.
ProductBuildOption productOption=ProductBuildOption.findByName(productOptions,layoutNames.get(0));
ProductBuildOption baseLayout=(productOption==null)?
(
  productOptions
  .get(0))
  :
  productOption;
// Slot 0 is kept from the base. Each later name i contributes only its own slot i: names [X, Y]
// give option X with slot 1 copied from Y. Every option used needs at least as many space
// responses as there are names. The base option is modified in place, so the change is visible
// through productOptions.
for(int i=1;i<layoutNames.size();i++) {
ProductBuildOption option=ProductBuildOption
.findByName(productOptions,layoutNames.get(i));
if(option==null){
  option=productOptions.get(0);
}// end if
SpaceResponse response=option.getSpaceResponses().get(i);
baseLayout.getSpaceResponses().set(i,response);
}
// For ab with a single name, the last space response is removed in place; two responses become
// one.
if((product==Constants.ProductIds.ab)&&(layoutNames.size()==1)){
List<SpaceResponse> responses=baseLayout.getSpaceResponses();
responses.remove(responses.size()-1);
}

return new CustomizeProduct(baseLayout,product,coasterType);
}//end createCustomizeProduct

/**
 * Returns the option whose image-layer count equals numberOfImages. Otherwise it returns the
 * option with the smallest positive shortfall, numberOfImages minus count. Options with more
 * layers than images, or with zero layers, are never chosen, and the result is null when nothing
 * qualifies. With 5 images and counts 3, 4 and 6, the differences are 2, 1 and -1, so 4 is chosen.
 */
public static ProductBuildOption findClosestOption(List<ProductBuildOption> productOptions,int numberOfImages, int productType){
Integer minDif=numberOfImages;
ProductBuildOption closestOption=null;
if(productOptions!=null){
for(ProductBuildOption option: productOptions){
  Integer imageLayersCount=option.getTotalImageLayersCount();
  if(productType==Constants.ProductIds.ab){ // if double sided pillow have to divide by 2 for front image count so as to display for both sides.
    // Integer division, so an odd count such as 5 becomes 2 and 8 becomes 4.
    imageLayersCount/=2;
  }//end if
  Integer difference=numberOfImages-imageLayersCount;
  if(difference==0){
    return option;
  }//end if
  // The strict < keeps the earlier option when two have the same shortfall.
  if((difference<minDif)&&(difference>0)){
    minDif=difference;
    closestOption=option;
  }//end if
}//end for loop
}//end if null

return closestOption;
}//end closest options

public static ProductType getProductType(int productId){
 // live is true only for live or live-testing configurations.
 boolean live=PIO.getConfig().isLiveApplication()||PIO.getConfig().isLiveTestingApplication();
 return ProductType.getProductType(productId, live);
}//end productType
/**
 * Null views, or a null array, are skipped.
 */
public static void setBackgroundColorAll(int color, View ...views){
 if(views!=null){
for(View view:views){
 if(view!=null){
   view.setBackgroundColor(color);
 }// end if
 }//end for
}//end if
}
/**
 * Fade-in with both fill flags off.
 */
public static void showView(Context context,View view){
  showViewWithAnimation(context, view, false, false);
}//end show view
/**
 * Acts only when the view is not currently shown. setAnimation attaches the fade, which runs when
 * the view is next drawn, then the view is made VISIBLE. isShown is also false when an ancestor is
 * hidden.
 */
public static void showViewWithAnimation(Context context,  View view, boolean fillEnabled, boolean fillBefore){
if(!view.isShown()){
Animation fadeIn=AnimationUtils.loadAnimation(context, R.anim.fade_in_fast);
  fadeIn.setFillEnabled(fillEnabled);
  fadeIn.setFillBefore(fillBefore);
view.setAnimation(fadeIn);
  view.setVisibility(View.VISIBLE);
}//end if
}//end showViewWithAnimation
/**
 * toggleSoftInput shows the keyboard if hidden and hides it if shown; the cursor then moves to the
 * end of the text. Focus is not requested here.
 */
public static void focusEditText(Context context,EditText view){
  if(view!=null){
    ((InputMethodManager) context
    .getSystemService(Context.INPUT_METHOD_SERVICE))
    .toggleSoftInput(0, 0);
    view.setSelection(view.getText().length());
  }//end if
}//end method focusEditText
/**
 * Tries each view's window token in order and stops at the first hide call that reports success;
 * null views are skipped.
 */
public static void hideKeyboard(Context context,View ...views){
 InputMethodManager inputManager=(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
  if(views!=null){
    for(View view:views){
  if(view!=null&&inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0)) break;
}//end for
  }//end if
}//end method hidekeyboard
/**
 * Locking on the bitmap makes the check-then-recycle atomic against other callers that lock the
 * same bitmap, as recycleBitmapOf does.
 */
public static void recycleBitmap(Bitmap bitmap){
 if(bitmap!=null){
 synchronized(bitmap){
 if(!bitmap.isRecycled()){
   bitmap.recycle();
 }//end if
 }//end synchronized

}//end if not null
}//end recyclebitmap
/**
 * Logs the name, then the first two rows of the 3x3 matrix (scale, skew, translation) with four
 * decimals, such as "1.0000"; the perspective row is not printed.
 */
@SuppressLint("DefaultLocale")
public static void logMatrix(Matrix matrix,String matrixname){

  DebugLog.log(new StringBuilder().append("Matrix:").append(matrixname).toString());

  // getValues fills all nine entries, which are read back through the Matrix index constants.
  float matrixPoints[]=new float[9];// the nine matrix values
  matrix.getValues(matrixPoints);
    DebugLog.log(
         String.format
          (
            "%2.4f %2.4f %2.4f\n%2.4f %2.4f %2.4f",
             matrixPoints[Matrix.MSCALE_X],
              matrixPoints[Matrix.MSKEW_X],
               matrixPoints[Matrix.MTRANS_X],
                matrixPoints[Matrix.MSKEW_Y],
                 matrixPoints[Matrix.MSCALE_Y],
                   matrixPoints[Matrix.MTRANS_Y]
          )
       );

}
/**
 * setBackgroundResource can replace the padding with the drawable's own padding, so the four
 * values are saved first and restored after.
 */
public static void setBackgroundResourceKeepPadding(View view,
                                                    int resid) {
 int left = view.getPaddingLeft();
 int top = view.getPaddingTop();
 int right = view.getPaddingRight();
 int bottom = view.getPaddingBottom();

 view.setBackgroundResource(resid);

 view.setPadding(left, top, right, bottom);

}
@SuppressLint("NewApi")
public static void removeLayoutListener(View view,ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener){
 // SuppressLint is safe here because the newer method is called only above this version check.
 if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN){ //below API 16 only the deprecated removeGlobalOnLayoutListener exists
view.getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
 }else view.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
 }
 /**
  * A null view or empty name does nothing. On a cache miss it loads through loadFontFile and
  * caches the result. A failed load stores null, which reads back as a miss, so the next call
  * retries.
  */
 public static void applyFontResource(TextView textView,int id,String fontFamily){
   if(textView!=null&& StringUtil.isNotEmpty(fontFamily)){
    try{
      Typeface tf=typefaceCache.get(fontFamily);
      if(tf==null){
        tf=loadFontFile(textView.getContext(), id,fontFamily);
        typefaceCache.put(fontFamily,tf);
      }//end if
      textView.setTypeface(tf);
    }//end try
  catch(Exception e){
    e.printStackTrace();
  }//end catch
  }//end if
 }//end method applyfontresource

/**
 * Uses the same cache keyed by the asset path. If the asset is missing, createFromAsset throws;
 * the error is printed and the view keeps its current typeface.
 */
public static void applyFontAsset(TextView textView,String fontName){
  if(textView!=null&& StringUtil.isNotEmpty(fontName)){
    try{
      Typeface tf=null;
      if((tf=typefaceCache.get(fontName))==null){
        AssetManager am=textView.getContext().getAssets();
        tf=Typeface.createFromAsset(am,fontName);
        typefaceCache.put(fontName,tf);
      }//end if
      textView.setTypeface(tf);
    }//end try
    catch(Exception e){
      e.printStackTrace();
    }//end catch
  }//end if
}//end applyFontAsset()
/**
 * Null-tolerant wrapper around release.
 */
public static void releaseResource(Releasable resource){
 if(resource!=null){
  resource.release();
  }
 }

 /**
  * interrupt only sets the thread's flag; the running task must check it to stop.
  */
 public static void interruptThread(Thread thread){
 if(thread!=null) thread.interrupt();
 }
/**
 * Same locking pattern as recycleBitmap, applied to the bitmap the holder currently returns.
 */
public  static void recycleBitmapOf(BitmapHolder holder){
  if(holder!=null){
    Bitmap bitmap=holder.getBitmap();
    if(bitmap!=null){
     synchronized(bitmap){
      if(!bitmap.isRecycled()) bitmap.recycle();
      }
    }//end if
  }
}
/**
 * Uses GONE rather than INVISIBLE, so hidden views take no layout space.
 */
public static void setVisibleIf(boolean isVisible,View...views){
setVisibilityAll((isVisible)? View.VISIBLE:View.GONE,views);
}
public static void clearAnimations(View ...views){
if(views!=null){
for(View view:views){
// Only views that have an animation attached are cleared.
if((view!=null)&&(view.getAnimation()!=null)) view.clearAnimation();
}//end for
}
}
/**
 * x and y must be screen coordinates, since they are compared with getLocationOnScreen. The
 * comparisons are strict: for left 100 and width 50, x from 101 to 149 is inside, but 100 and 150
 * are not.
 */
public static boolean isPointInView(float x, float y, View touchedView){
int viewLocationOnScreen[]=new int[2];
touchedView.getLocationOnScreen(viewLocationOnScreen);
 int vLeft=viewLocationOnScreen[0];
 int vTop=viewLocationOnScreen[1];
 boolean contains=(x>vLeft)&&(x<(vLeft+touchedView.getWidth()))&&(y>vTop)&&(y<(vTop+touchedView.getHeight()));
 return contains;
 }
 public static boolean isValidEmail(CharSequence email){
 // The whole sequence must match Android's EMAIL_ADDRESS pattern; null gives false.
 return (email!=null)&&(Patterns.EMAIL_ADDRESS.matcher(email).matches());
 }
 public static <E> boolean containsItem(Collection<E> collection, E item){
  // A null item, a null collection or an empty one gives false.
  if((item==null)||(collection==null)||(collection.isEmpty())) return false;
  for(E singleItem:collection){
    // Calling equals on the item, not on the elements, lets the collection hold nulls.
    if(item.equals(singleItem)) return true;
  }
  return false;
}
 /**
  * Converts dp to pixels.
  */
 public static int dpToPx(Context context,int dp){
  // applyDimension multiplies by the screen density and the cast truncates: 3 dp at density 2.625
  // gives 7.875, then 7.
  return(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp, context.getResources().getDisplayMetrics());
  }// dpToPx
/**
 * Copies each category into a new ProductCategory(id, name) inside a HashSet, so duplicates are
 * removed by ProductCategory's equals and hashCode. Output order is not kept. Each product's
 * category list must be non-null, and a null product list returns null.
 */
public static List<ProductCategory> collectCategories(List<Product> products){
  if(products==null){
    return null;
  }// end if
  Set<ProductCategory> productCategories=new HashSet<ProductCategory>();
  for(Product product:products){
    List<ProductCategory> categories=product.getCategories();
    for(ProductCategory category:categories){
    productCategories.add(new ProductCategory(category.getId(),category.getName()));

    }// end inner for
  }// end out for
  return new ArrayList<ProductCategory>(productCategories);
}//end collect categories
/**
 * Returns a new list of the options whose image-layer count is at most the maximum, with the count
 * halved for ab. With max 3, counts 2, 4 and 3 keep the first and last; an ab count of 6 counts as
 * 3 and is kept. A negative maximum makes the ArrayList capacity negative, so its constructor
 * throws.
 */
public static List<ProductBuildOption> filterByLayerCount(List<ProductBuildOption> options, int maxTotalImageLayersCount, int productId){
  if(options==null)return null;

  List<ProductBuildOption> result=new ArrayList<ProductBuildOption>(Math.min(options.size(),maxTotalImageLayersCount));
  Integer totalImageLayersCount;
  for(ProductBuildOption option:options){
    totalImageLayersCount=option.getTotalImageLayersCount();
    if(productId==Constants.ProductIds.ab){ // if double sided pillow have to divide by 2
      totalImageLayersCount/=2;
    }//end if
    if(totalImageLayersCount<=maxTotalImageLayersCount)
    result.add(option);
  }
  return result;
}//end filterbylayercount
public static void setVisibilityAll(int status, View ...views){
  if(views!=null){
    for(View view:views){
      // Null views, or a null array, are skipped.
      if(view!=null) view.setVisibility(status);

    }//end for
  }//end if
}
/**
 * Counterpart of showView: acts only when the view is shown, attaching fade_out_fast before
 * setting the view GONE.
 */
public static void hideView(Context context,View view){
  if(view.isShown()){
    Animation fadeOut=AnimationUtils.loadAnimation(context, R.anim.fade_out_fast);
    view.setAnimation(fadeOut);
    view.setVisibility(View.GONE);
  }//end if
}//end hideview
public static void setEnabledAll(boolean enable, View ...views){
if(views!=null){
  for(View view:views){
    // Null views, or a null array, are skipped.
    if(view!=null) view.setEnabled(enable);
  }//end for
}//end if
}
 public static boolean isCoasterType(int type){
// Coaster ids l and U; isPhotoType counts both as photo types.
return (type==Constants.ProductIds.l)||(type==Constants.ProductIds.U);
}

 public static boolean isNullOrEmpty(Collection<?> collection){
  // Exact complement of isNotEmpty.
  return((collection==null)||(collection.isEmpty()));
  }// end isnullorempty

public static int getScreenWidth(Context context){
 // Reads the current display metrics, so the value follows the screen's current width.
 return context.getResources().getDisplayMetrics().widthPixels;
 }
 public static boolean isCustomType(int type){
  return (type==Constants.ProductIds.D);
  }
public static boolean isNotEmpty(Collection<?> collection){
 return((collection!=null)&&(!collection.isEmpty()));
 }

public static int getScreenHeight(Context context){
 return(context.getResources().getDisplayMetrics().heightPixels);
 }

/**
 * Removes in place every entry for which StringUtil.isEmpty is true; the collection must support
 * Iterator.remove.
 */
public static void removeBlankStrings(Collection<String> strings){
  if(strings!=null){
    for(Iterator<String> iter=strings.iterator();iter.hasNext();){
    String str=iter.next();
    if(StringUtil.isEmpty(str))iter.remove();
    }
  }//end top if
 }// end method of remove blank
/**
 * Fixed membership test. Compared with isKnownType it includes g, w and K but leaves out Q, R, B,
 * aa and A.
 */
public static boolean isSupportedProductType(int type){
return (type==Constants.ProductIds.L)
 || (type==Constants.ProductIds.W)
 || (type==Constants.ProductIds.j)
  || (type==Constants.ProductIds.i)
  || (type==Constants.ProductIds.e)
  || (type==Constants.ProductIds.h)
  || (type==Constants.ProductIds.s)
  || (type==Constants.ProductIds.b)
  || (type==Constants.ProductIds.a)
  || (type==Constants.ProductIds.E)
  || (type==Constants.ProductIds.ae)
  || (type==Constants.ProductIds.u)
  || (type==Constants.ProductIds.T)
  || (type==Constants.ProductIds.ab)
  || (type==Constants.ProductIds.m)
  || (type==Constants.ProductIds.S)
  || (type==Constants.ProductIds.X)
  || (type==Constants.ProductIds.M)
  || (type==Constants.ProductIds.I)
  || (type==Constants.ProductIds.k)
  || (type==Constants.ProductIds.c)
  || (type==Constants.ProductIds.Z)
   || (type==Constants.ProductIds.p)
  || (type==Constants.ProductIds.G)
  || (type==Constants.ProductIds.t)
  || (type==Constants.ProductIds.ac)
  || (type==Constants.ProductIds.g)
  || (type==Constants.ProductIds.w)
  || (type==Constants.ProductIds.K)
  || (type==Constants.ProductIds.J)
  || (type==Constants.ProductIds.H)
  || (type==Constants.ProductIds.ad)
  || (type==Constants.ProductIds.o)
  || (type==Constants.ProductIds.P)
  || (type==Constants.ProductIds.x)
  ||(type==Constants.ProductIds.C)
  || (type==Constants.ProductIds.d)
  || (type==Constants.ProductIds.f)
  || (type==Constants.ProductIds.n)
  || (type==Constants.ProductIds.q)
  || (type==Constants.ProductIds.r)
  || (type==Constants.ProductIds.y)
  || (type==Constants.ProductIds.V);
 }//end supported products
 public static SharedPreferences getAppPreferences(Context context){
 // Every caller shares this one private preferences file under a fixed name.
 return context.getSharedPreferences("com.picture.app.prefs", Context.MODE_PRIVATE);
 }// end preferences
 public static boolean isPrintableType(int type){
  // D, B, Q and R are also isSpecialPrintType; isPlainType excludes every id listed here.
  return(type==Constants.ProductIds.F)
  ||(type==Constants.ProductIds.Y)
  ||(type==Constants.ProductIds.aa)
  ||(type==Constants.ProductIds.D)
  ||(type==Constants.ProductIds.B)
  ||(type==Constants.ProductIds.Q)
  ||(type==Constants.ProductIds.R);
 }//end isPrintableType
 public static boolean isSpecialPrintType(int type){
 // Subset of isPrintableType without F, Y and aa.
 return(type==Constants.ProductIds.D)||(type==Constants.ProductIds.B)||(type==Constants.ProductIds.Q)||(type==Constants.ProductIds.R);
 }//end isSpecialPrintType
 public static boolean isSpecialLayout(int type){
 return (type==Constants.ProductIds.A);
 }
 public static boolean isNotWrapType(int type){
// False exactly for t and ac, the two ids for which getWrapColor returns -2.
return ((type!=Constants.ProductIds.t)&&(type!=Constants.ProductIds.ac));
}//end isNotWrapType
 public static boolean isDoubleSidedQrType(int type){
// Same set, D, Q and R, as isDqrType.
return(type==Constants.ProductIds.D)
   ||(type==Constants.ProductIds.Q)
   || (type==Constants.ProductIds.R);
}//end isDQrType

public static boolean isNotLayoutAc(int type){
 return(type!=Constants.ProductIds.ac);
}//end is not ac
public static boolean isTextLayout(int type){
// Text layouts are L, W, ae, u, T and ab.
return (type==Constants.ProductIds.L)
   || (type==Constants.ProductIds.W)
   || (type==Constants.ProductIds.ae)
   || (type==Constants.ProductIds.u)
   || (type==Constants.ProductIds.T)
   || (type==Constants.ProductIds.ab);
}//end textLayout


public static boolean isPhotoType(int type){

  // Includes both coaster ids through isCoasterType.
  return ((type==Constants.ProductIds.F)
  || (type==Constants.ProductIds.Y)
  || (type==Constants.ProductIds.D)
  || (isCoasterType(type))
  || (type==Constants.ProductIds.g)
  || (type==Constants.ProductIds.w)
  || (type==Constants.ProductIds.K));
}//end photoType
 public static boolean isKnownType(int type){
 return (type==Constants.ProductIds.b)
  || (type==Constants.ProductIds.E)
  || (type==Constants.ProductIds.j)
  || (type==Constants.ProductIds.s)
  || (type==Constants.ProductIds.a)
  || (type==Constants.ProductIds.J)
  || (type==Constants.ProductIds.H)
  ||(type==Constants.ProductIds.S)
  || (type==Constants.ProductIds.e)
  || (type==Constants.ProductIds.o)
  ||(type==Constants.ProductIds.ad)
  ||(type==Constants.ProductIds.P)
  ||(type==Constants.ProductIds.T)
  ||(type==Constants.ProductIds.u)
   ||(type==Constants.ProductIds.h)
   ||(type==Constants.ProductIds.X)
   ||(type==Constants.ProductIds.M)
   ||(type==Constants.ProductIds.I)
   ||(type==Constants.ProductIds.k)
   ||(type==Constants.ProductIds.c)
   ||(type==Constants.ProductIds.Z)
   ||(type==Constants.ProductIds.ae)
  ||(type==Constants.ProductIds.i)
   ||(type==Constants.ProductIds.Q)
   ||(type==Constants.ProductIds.R)
   ||(type==Constants.ProductIds.ac)
  || (type==Constants.ProductIds.G)
  || (type==Constants.ProductIds.p)
 ||(type==Constants.ProductIds.W)
 || (type==Constants.ProductIds.L)
 ||(type==Constants.ProductIds.m)
 ||(type==Constants.ProductIds.B)
 ||(type==Constants.ProductIds.aa)
 ||(type==Constants.ProductIds.ab)
 ||(type==Constants.ProductIds.x)
 ||(type==Constants.ProductIds.A)
 ||(type==Constants.ProductIds.t)
 ||(type==Constants.ProductIds.C)
 ||(type==Constants.ProductIds.d)
 ||(type==Constants.ProductIds.f)
  ||(type==Constants.ProductIds.n)
  ||(type==Constants.ProductIds.q)
  ||(type==Constants.ProductIds.r)
 ||(type==Constants.ProductIds.y)
 ||(type==Constants.ProductIds.V);

 }
/**
 * Same set, D, Q and R, as isDoubleSidedQrType.
 */
public static boolean isDqrType(int type){
return (type==Constants.ProductIds.D)
 || (type==Constants.ProductIds.Q)
 ||(type==Constants.ProductIds.R);
}// end qrtype
public static boolean isDoubleSided(int type){
return (type==Constants.ProductIds.ab)
 || (type==Constants.ProductIds.p);
}
public static boolean isPlainType(int type){
// True for any id that is not ac, not a printable type and not the special layout A.
return ((type!=Constants.ProductIds.ac)&&(!isPrintableType(type))&&(!isSpecialLayout(type)));
}
}
