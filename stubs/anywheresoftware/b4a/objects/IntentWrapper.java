// Replaces the B4A runtime: Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_VIEW = Intent.ACTION_VIEW, ACTION_SEND = Intent.ACTION_SEND,
			EXTRA_TEXT = Intent.EXTRA_TEXT;

	/** An empty uri gives an intent with the action alone. */
	public void Initialize(String action, String uri) {
		setObject(uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri)));
	}
	public void PutExtra(String name, Object value) {
		// Any value but a Boolean is stored as its string form, where B4A keeps numbers as numeric
		// extras.
		if (value instanceof Boolean)
			getObject().putExtra(name, (boolean) (Boolean) value);
		else
			getObject().putExtra(name, String.valueOf(value));
	}
	public void SetType(String type) {
		getObject().setType(type);
	}
	public void WrapAsIntentChooser(String title) {
		setObject(Intent.createChooser(getObject(), title));
	}
}
