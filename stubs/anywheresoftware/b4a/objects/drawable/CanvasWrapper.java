// Replaces the B4A runtime: Canvas, with its Bitmap and Rect objects.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper {
	private Canvas canvas;
	private final BitmapWrapper bitmap = new BitmapWrapper();

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String fileName) throws IOException {
			try (InputStream in = Common.File.OpenInput(dir, fileName).getObject()) {
				setObject(BitmapFactory.decodeStream(in));
			}
		}
		public void InitializeMutable(int width, int height) {
			setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
		}
		public int getWidth() {
			return getObject().getWidth();
		}
		public int getHeight() {
			return getObject().getHeight();
		}
		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
			getObject().compress(format, quality, out);
		}
	}
	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}
		public int getLeft() {
			return getObject().left;
		}
		public int getTop() {
			return getObject().top;
		}
		public int getRight() {
			return getObject().right;
		}
		public int getBottom() {
			return getObject().bottom;
		}
	}

	/** Draws on the given mutable bitmap. */
	public void Initialize2(Bitmap target) {
		canvas = new Canvas(target);
		bitmap.setObject(target);
	}
	public BitmapWrapper getBitmap() {
		return bitmap;
	}
	public void DrawBitmap(Bitmap b, Rect src, Rect dest) {
		canvas.drawBitmap(b, src, dest, null);
	}
	/** Draws the bitmap turned by the angle, in degrees, around the centre of dest. */
	public void DrawBitmapRotated(Bitmap b, Rect src, Rect dest, float degrees) {
		canvas.save();
		canvas.rotate(degrees, dest.exactCenterX(), dest.exactCenterY());
		canvas.drawBitmap(b, src, dest, null);
		canvas.restore();
	}
}
