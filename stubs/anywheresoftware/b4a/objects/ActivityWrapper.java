// Replaces the B4A runtime: the Activity object, with its menu and designer layouts.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}
	public void reinitializeForShell(BA ba, String eventName) {
		innerInitialize(ba, eventName, ba.vg);
	}
	/** Hands the item to the activity's menu; a click raises <eventName>_Click. */
	public void AddMenuItem2(String title, String eventName, Bitmap bitmap) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title,
				bitmap == null ? null : new BitmapDrawable(ba.context.getResources(), bitmap), eventName, false));
	}
	/**
	 * Inflates res/layout/<name> into the activity and sets each _<id> field of the activity to a
	 * wrapper of the field's type; a view's events go to the subs named by its tag, else by its id.
	 */
	public void LoadLayout(String name, BA ba) throws Exception {
		int id = ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName());
		LayoutInflater.from(ba.context).inflate(id, getObject(), true);
		bind(getObject(), ba);
	}
	@SuppressWarnings("unchecked")
	private void bind(ViewGroup group, BA ba) throws Exception {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			String id = ba.context.getResources().getResourceEntryName(v.getId());
			// A view with no public _<id> field throws here and stops the load; B4A needs no
			// variable for a view.
			Field f = ba.activity.getClass().getField("_" + id);
			ViewWrapper<View> w = (ViewWrapper<View>) f.getType().getDeclaredConstructor().newInstance();
			w.innerInitialize(ba, v.getTag() instanceof String ? (String) v.getTag() : id, v);
			f.set(ba.activity, w);
			if (v instanceof BALayout)
				bind((BALayout) v, ba);
		}
	}
}
