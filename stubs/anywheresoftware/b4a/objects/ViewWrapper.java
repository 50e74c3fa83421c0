// Replaces the B4A runtime: the base of the view wrappers, with the click and touch events.
package anywheresoftware.b4a.objects;

import android.graphics.Rect;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	/** Wraps the view and hooks each event that has a sub named <event name>_<event>. */
	public void innerInitialize(BA ba, String eventName, T view) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(view);
		// Only Click and Touch are hooked; B4A views also raise LongClick.
		if (ba.subExists(this.eventName + "_click"))
			view.setOnClickListener(v -> ba.raiseEvent(getObject(), this.eventName + "_click"));
		if (ba.subExists(this.eventName + "_touch"))
			view.setOnTouchListener((v, e) -> !Boolean.FALSE.equals(ba.raiseEvent(getObject(),
					this.eventName + "_touch", e.getAction(), e.getX(), e.getY())));
	}
	public void SetLayout(int left, int top, int width, int height) {
		getObject().setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
	}
	public int getTop() {
		return ((BALayout.LayoutParams) getObject().getLayoutParams()).top;
	}
	public int getWidth() {
		return getObject().getLayoutParams().width;
	}
	public int getHeight() {
		return getObject().getLayoutParams().height;
	}
	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}
	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}
	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}
	public void BringToFront() {
		getObject().bringToFront();
	}
	public void Invalidate2(Rect rect) {
		getObject().invalidate(rect);
	}
}
