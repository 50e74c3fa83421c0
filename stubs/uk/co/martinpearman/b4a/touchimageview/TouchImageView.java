// Replaces the TouchImageView library: an image view that fits its bitmap, pans by drag and zooms by pinch.
package uk.co.martinpearman.b4a.touchimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper;

/**
 * Keeps its own scale and offset and sets them as the image matrix: a new bitmap is fitted and
 * centred in the view's layout size, pinches zoom about their focus and one-finger drags pan.
 */
public class TouchImageView extends AbsObjectWrapper<ImageView> {
	private Zoomable view;

	public void Initialize(BA ba, String eventName) {
		view = new Zoomable(ba.context);
		setObject(view);
	}
	/** Shows the bitmap whole, centred in the view. */
	public void setBitmap(Bitmap bitmap) {
		view.setImageBitmap(bitmap);
		view.fit();
	}
	public void setTouchEnabled(boolean enabled) {
		view.touchEnabled = enabled;
	}
	/** The rectangle that the bitmap fills in the view's coordinates. */
	public RectWrapper GetScaleRect() {
		RectWrapper r = new RectWrapper();
		Bitmap b = view.bitmap();
		r.Initialize(Math.round(view.x), Math.round(view.y), Math.round(view.x + b.getWidth() * view.scale),
				Math.round(view.y + b.getHeight() * view.scale));
		return r;
	}

	private static class Zoomable extends ImageView {
		boolean touchEnabled;
		float scale = 1, x, y, lastX, lastY;
		private final ScaleGestureDetector pinch;

		Zoomable(Context context) {
			super(context);
			setScaleType(ScaleType.MATRIX);
			pinch = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
				@Override
				public boolean onScale(ScaleGestureDetector d) {
					float f = d.getScaleFactor();
					scale *= f;
					x = d.getFocusX() - (d.getFocusX() - x) * f;
					y = d.getFocusY() - (d.getFocusY() - y) * f;
					apply();
					return true;
				}
			});
		}
		Bitmap bitmap() {
			return ((android.graphics.drawable.BitmapDrawable) getDrawable()).getBitmap();
		}
		void fit() {
			Bitmap b = bitmap();
			int w = getLayoutParams().width, h = getLayoutParams().height;
			scale = Math.min((float) w / b.getWidth(), (float) h / b.getHeight());
			x = (w - b.getWidth() * scale) / 2;
			y = (h - b.getHeight() * scale) / 2;
			apply();
		}
		void apply() {
			Matrix m = new Matrix();
			m.setScale(scale, scale);
			m.postTranslate(x, y);
			setImageMatrix(m);
		}
		@Override
		public boolean onTouchEvent(MotionEvent e) {
			if (!touchEnabled)
				return false;
			pinch.onTouchEvent(e);
			if (e.getActionMasked() == MotionEvent.ACTION_MOVE && e.getPointerCount() == 1 && !pinch.isInProgress()) {
				x += e.getX() - lastX;
				y += e.getY() - lastY;
				apply();
			}
			lastX = e.getX();
			lastY = e.getY();
			return true;
		}
	}
}
