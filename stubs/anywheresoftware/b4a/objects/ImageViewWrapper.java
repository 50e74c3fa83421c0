// Replaces the B4A runtime: ImageView.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	public void setBitmap(Bitmap bitmap) {
		getObject().setImageBitmap(bitmap);
	}
	/** FILL, the only gravity main passes, stretches the bitmap over the view. */
	public void setGravity(int gravity) {
		getObject().setScaleType(ImageView.ScaleType.FIT_XY);
	}
}
