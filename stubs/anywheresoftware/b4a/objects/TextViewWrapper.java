// Replaces the B4A runtime: the text members of labels and buttons.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public void setText(Object text) {
		getObject().setText(String.valueOf(text));
	}
	public String getText() {
		return getObject().getText().toString();
	}
	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}
	/** The size in scaled pixels, as set. */
	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}
	public float getTextSize() {
		return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
	}
	public void setTypeface(Typeface typeface) {
		getObject().setTypeface(typeface);
	}
}
