package unnamed;

import android.graphics.Bitmap;

/**
 * Something that holds a bitmap; the app implements it and hands it to ProductUtils.recycleBitmapOf.
 */
public interface BitmapHolder{
 Bitmap getBitmap();
}
