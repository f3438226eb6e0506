/*
 * Exercises the Android-facing helpers of ProductUtils under Robolectric: display metrics,
 * animations, view setters, keyboard, hit testing, fonts, logging, hashing, threads and
 * collections. Each test gets a fresh activity whose content is a FrameLayout. addView places
 * 50-by-50 children in that layout by margin, and startAlpha samples an animation at time zero to
 * tell a fade-in from a fade-out. Many calls also pass null, to check that the helpers accept it
 * without throwing.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import print.io.Constants;

@RunWith(RobolectricTestRunner.class)
public class ProductUtilsAndroidTest{
 private Activity activity;
 private FrameLayout layout;

 @Before
 public void setUp(){
  // setup() moves the activity through its start-up lifecycle, so the layout set below is attached
  // to a window.
  activity=Robolectric.buildActivity(Activity.class).setup().get();
  layout=new FrameLayout(activity);
  activity.setContentView(layout);
 }

 private View addView(int left,int top){
  View view=new View(activity);
  FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(50,50);
  params.leftMargin=left;
  params.topMargin=top;
  layout.addView(view,params);
  // Idling the main looper runs the pending layout pass, so the view has its position before
  // callers read it.
  shadowOf(Looper.getMainLooper()).idle();
  return view;
 }

 private static float startAlpha(Animation animation){
  Transformation transformation=new Transformation();
  // A start time of 0, sampled at time 0, gives the first frame's alpha, for example 0 for a
  // 0-to-1 fade.
  animation.setStartTime(0);
  animation.getTransformation(0,transformation);
  return transformation.getAlpha();
 }

 @Test
 @Config(qualifiers="w400dp-h600dp-hdpi")
 public void displayMetrics(){
  // hdpi means a density of 1.5: 30 px / 1.5 = 20 sp, 3 dp × 1.5 = 4.5 px is expected as 4, and
  // 400×600 dp gives 600×900 px.
  assertEquals(20f,ProductUtils.pxToSp(activity,30),0.001f);
  assertEquals(4,ProductUtils.dpToPx(activity,3));
  assertEquals(600,ProductUtils.getScreenWidth(activity));
  assertEquals(900,ProductUtils.getScreenHeight(activity));
  // Bar heights are only required to be positive; their exact values are not asserted.
  assertTrue(ProductUtils.getStatusBarHeight(activity)>0);
  assertTrue(ProductUtils.getNavigationBarHeight(activity)>0);
 }

 @Test
 public void sameLookMessage(){
  // ab and p get their own back-side messages, n gets the generic one, and b gets none at all.
  assertEquals(activity.getString(print.io.R.string.same_look_for_back_side_pillow),ProductUtils.getSameLookMessage(activity,Constants.ProductIds.ab));
  assertEquals(activity.getString(print.io.R.string.same_look_for_back_side_bag),ProductUtils.getSameLookMessage(activity,Constants.ProductIds.p));
  assertEquals(activity.getString(print.io.R.string.same_look_for_back_side),ProductUtils.getSameLookMessage(activity,Constants.ProductIds.n));
  assertNull(ProductUtils.getSameLookMessage(activity,Constants.ProductIds.b));
 }

 @Test
 public void showAndHideAnimated(){
  View view=addView(0,0);
  // Starting from GONE, showView must make the view VISIBLE with a fade that starts at alpha 0 and
  // has no fill.
  view.setVisibility(View.GONE);
  ProductUtils.showView(activity,view);
  assertEquals(View.VISIBLE,view.getVisibility());
  assertTrue(view.getAnimation() instanceof AlphaAnimation);
  assertEquals(0f,startAlpha(view.getAnimation()),0.001f);
  assertFalse(view.getAnimation().isFillEnabled());

  view.setAnimation(null);
  // The view is already VISIBLE here, so no animation is expected.
  ProductUtils.showViewWithAnimation(activity,view,true,true);
  assertNull(view.getAnimation());

  ProductUtils.hideView(activity,view);
  assertEquals(View.GONE,view.getVisibility());
  assertEquals(1f,startAlpha(view.getAnimation()),0.001f);

  view.setAnimation(null);
  ProductUtils.hideView(activity,view);
  assertNull(view.getAnimation());

  // From GONE, with both flags true, the animation is expected to fill before it starts.
  ProductUtils.showViewWithAnimation(activity,view,true,true);
  assertTrue(view.getAnimation().isFillEnabled());
  assertTrue(view.getAnimation().getFillBefore());
 }

 @Test
 public void viewsInBulk(){
  View view=addView(0,0);
  // The trailing null among the views must be skipped without an exception, here and in the
  // setters below.
  ProductUtils.setBackgroundColorAll(Color.RED,view,null);
  assertEquals(Color.RED,((ColorDrawable)view.getBackground()).getColor());
  ProductUtils.setVisibleIf(false,view,null);
  assertEquals(View.GONE,view.getVisibility());
  ProductUtils.setVisibleIf(true,view,null);
  assertEquals(View.VISIBLE,view.getVisibility());
  ProductUtils.setVisibilityAll(View.INVISIBLE,view,null);
  assertEquals(View.INVISIBLE,view.getVisibility());
  ProductUtils.setEnabledAll(false,view,null);
  assertFalse(view.isEnabled());
  view.setAnimation(new AlphaAnimation(0,1));
  ProductUtils.clearAnimations(view,null);
  assertNull(view.getAnimation());

  // Setting a background drawable can replace the view's padding with the drawable's own, so the
  // padding is checked to still be 1,2,3,4 afterwards.
  view.setPadding(1,2,3,4);
  ProductUtils.setBackgroundResourceKeepPadding(view,android.R.drawable.btn_default);
  assertNotNull(view.getBackground());
  assertEquals(Arrays.asList(1,2,3,4),Arrays.asList(view.getPaddingLeft(),view.getPaddingTop(),view.getPaddingRight(),view.getPaddingBottom()));

  // A one-element array serves as a counter the lambda can change; it stays 0 only if the listener
  // was really removed before the dispatch.
  int[] calls=new int[1];
  ViewTreeObserver.OnGlobalLayoutListener listener=()->calls[0]++;
  view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
  ProductUtils.removeLayoutListener(view,listener);
  view.getViewTreeObserver().dispatchOnGlobalLayout();
  assertEquals(0,calls[0]);
 }

 @Test
 public void keyboard(){
  EditText editText=new EditText(activity);
  layout.addView(editText);
  editText.setText("hello");
  InputMethodManager manager=(InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
  ProductUtils.focusEditText(activity,editText);
  assertTrue(shadowOf(manager).isSoftInputVisible());
  assertEquals(5,editText.getSelectionStart());
  // hideKeyboard is given null as its second argument and must still hide the keyboard for the
  // edit text.
  ProductUtils.hideKeyboard(activity,null,editText);
  assertFalse(shadowOf(manager).isSoftInputVisible());
 }

 @Test
 public void pointInViewIsStrictOnScreen(){
  View view=addView(100,200);
  int[] location=new int[2];
  view.getLocationOnScreen(location);
  // The screen position adds any window offset to the margins, so only a lower bound is asserted.
  assertTrue(location[0]>=100&&location[1]>=200);
  assertTrue(ProductUtils.isPointInView(location[0]+1,location[1]+1,view));
  // Both edges are excluded: with the view's corner at (x,y) and a size of 50, x+1 is inside, but
  // x, x+50 and y+50 are all outside.
  assertFalse(ProductUtils.isPointInView(location[0],location[1]+1,view));
  assertFalse(ProductUtils.isPointInView(location[0]+50,location[1]+1,view));
  assertFalse(ProductUtils.isPointInView(location[0]+1,location[1]+50,view));
  assertFalse(ProductUtils.isPointInView(1,1,view));
 }

 @Test
 public void bitmapsAndReleasing(){
  Bitmap bitmap=Bitmap.createBitmap(2,2,Bitmap.Config.ARGB_8888);
  ProductUtils.recycleBitmap(bitmap);
  assertTrue(bitmap.isRecycled());
  ProductUtils.recycleBitmap(bitmap);
  ProductUtils.recycleBitmap(null);

  Bitmap held=Bitmap.createBitmap(2,2,Bitmap.Config.ARGB_8888);
  // BitmapHolder has one method, so a lambda serves; a holder that returns null and a null holder
  // are both accepted.
  ProductUtils.recycleBitmapOf(()->held);
  assertTrue(held.isRecycled());
  ProductUtils.recycleBitmapOf(()->null);
  ProductUtils.recycleBitmapOf(null);

  AtomicBoolean released=new AtomicBoolean();
  ProductUtils.releaseResource(()->released.set(true));
  assertTrue(released.get());
  ProductUtils.releaseResource(null);
 }

 @Test
 public void fonts() throws Exception{
  // A framework raw resource found by name is the input; the test checks only that its bytes land
  // in fonts/copied.ttf under external storage and that a typeface is set.
  int id=Resources.getSystem().getIdentifier("fallbackring","raw","android");
  File fonts=new File(Environment.getExternalStorageDirectory(),"fonts");
  TextView first=new TextView(activity);
  ProductUtils.applyFontResource(first,id,"copied.ttf");
  File copied=new File(fonts,"copied.ttf");
  assertTrue(copied.length()>0);
  assertNotNull(first.getTypeface());

  // A file already present is kept: its 3 written bytes are still there after the call.
  File existing=new File(fonts,"existing.ttf");
  Files.write(existing.toPath(),new byte[]{1,2,3});
  TextView second=new TextView(activity);
  ProductUtils.applyFontResource(second,id,"existing.ttf");
  assertEquals(3,existing.length());
  assertNotNull(second.getTypeface());

  TextView fromAsset=new TextView(activity);
  TextView again=new TextView(activity);
  // Loading one asset twice yields the very same Typeface instance, so asset fonts are reused by
  // name.
  ProductUtils.applyFontAsset(fromAsset,"DejaVuSansMono-Oblique.ttf");
  ProductUtils.applyFontAsset(again,"DejaVuSansMono-Oblique.ttf");
  assertNotNull(fromAsset.getTypeface());
  assertSame(fromAsset.getTypeface(),again.getTypeface());

  TextView untouched=new TextView(activity);
  Typeface before=untouched.getTypeface();
  // A blank asset name and an empty file name leave the typeface as it was.
  ProductUtils.applyFontAsset(untouched," ");
  ProductUtils.applyFontResource(untouched,id,"");
  assertSame(before,untouched.getTypeface());
 }

 @Test
 public void logMatrix(){
  Matrix matrix=new Matrix();
  // Values are row-major; only the first two rows are logged, four decimals each, after a header
  // line, and the 0 0 1 row is left out.
  matrix.setValues(new float[]{1,2,3,4,5,6,0,0,1});
  ProductUtils.logMatrix(matrix,"crop");
  List<String> messages=new ArrayList<String>();
  // ShadowLog keeps Log calls by tag, so this collects everything written through DebugLog.
  for(ShadowLog.LogItem item:ShadowLog.getLogsForTag(DebugLog.TAG))messages.add(item.msg);
  assertEquals(Arrays.asList("Matrix:crop","1.0000 2.0000 3.0000\n4.0000 5.0000 6.0000"),messages);
 }

 @Test
 public void contextHelpers(){
  assertTrue(ProductUtils.isValidEmail("someone@example.com"));
  assertFalse(ProductUtils.isValidEmail("someone at example"));
  assertFalse(ProductUtils.isValidEmail(null));

  // commit() writes synchronously, so reading the named private preferences file right after sees
  // the value.
  ProductUtils.getAppPreferences(activity).edit().putString("key","value").commit();
  assertEquals("value",activity.getSharedPreferences("com.picture.app.prefs",Context.MODE_PRIVATE).getString("key",null));

  Bundle bundle=new Bundle();
  bundle.putString("key","value");
  Bundle copy=(Bundle)ProductUtils.copyParcelable(bundle);
  assertNotSame(bundle,copy);
  assertEquals("value",copy.getString("key"));
 }

 @Test
 public void hashes(){
  assertEquals("d41d8cd98f00b204e9800998ecf8427e",ProductUtils.md5Hex(""));
  assertEquals("900150983cd24fb0d6963f7d28e17f72",ProductUtils.md5Hex("abc"));
  Object obj=new Object();
  // identityString is @ plus the hash code in hex, and the text null for null.
  assertEquals("@"+Integer.toHexString(obj.hashCode()),ProductUtils.identityString(obj));
  assertEquals("null",ProductUtils.identityString(null));
 }

 @Test
 public void threads() throws Exception{
  AtomicReference<Thread> ranOn=new AtomicReference<Thread>();
  AtomicBoolean interrupted=new AtomicBoolean();
  Thread thread=ProductUtils.runInBackground(()->{
   ranOn.set(Thread.currentThread());
   try{
    Thread.sleep(10000);
   }catch(InterruptedException e){
    interrupted.set(true);
   }
  });
  while(ranOn.get()==null)Thread.sleep(1);
  // The loop above waits until the task is running on its thread, so the interrupt reaches it in
  // or before its long sleep.
  ProductUtils.interruptThread(thread);
  thread.join(5000);
  assertSame(thread,ranOn.get());
  assertNotSame(Thread.currentThread(),ranOn.get());
  assertTrue(interrupted.get());
  // A null task yields no thread, and interrupting null does nothing.
  assertNull(ProductUtils.runInBackground(null));
  ProductUtils.interruptThread(null);
 }

 @Test
 public void collections(){
  assertEquals(0,ProductUtils.sizeOf(null));
  assertEquals(2,ProductUtils.sizeOf(Arrays.asList(1,2)));

  String same="a";
  Object[] objects={new String("a"),same};
  // indexOf compares by identity: the equal but distinct "a" at index 0 is passed over, and the
  // same instance is found at 1.
  assertEquals(1,ProductUtils.indexOf(objects,same));
  assertEquals(-1,ProductUtils.indexOf(objects,new String("b")));
  assertEquals(-1,ProductUtils.indexOf(null,same));

  // containsItem matches by equals instead, yet a null item is not found even in a list that holds
  // null.
  assertTrue(ProductUtils.containsItem(Arrays.asList("x","a"),new String("a")));
  assertFalse(ProductUtils.containsItem(Arrays.asList("x",null),null));
  assertFalse(ProductUtils.containsItem(new ArrayList<String>(),"a"));

  assertTrue(ProductUtils.isNullOrEmpty(null));
  assertTrue(ProductUtils.isNullOrEmpty(new ArrayList<String>()));
  assertFalse(ProductUtils.isNotEmpty(null));
  assertTrue(ProductUtils.isNotEmpty(Arrays.asList(1)));

  List<String> strings=new ArrayList<String>(Arrays.asList("a"," ",null,"","b"));
  // Null, empty and whitespace-only strings are removed in place, and the rest keep their order.
  ProductUtils.removeBlankStrings(strings);
  assertEquals(Arrays.asList("a","b"),strings);
 }

 @Test
 public void scaledArea(){
  // Expects 67 for 10 by 20, and unscale(67,1) to give back 200, the product 10×20.
  assertEquals(67f,ProductUtils.getScaledArea(10,20),0.001f);
  assertEquals(200f,ProductUtils.unscale(67,1),0.01f);
 }
}
