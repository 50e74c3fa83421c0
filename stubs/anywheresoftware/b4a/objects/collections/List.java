// Replaces the B4A runtime: List.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;

public class List extends AbsObjectWrapper<java.util.List<Object>> {
	public void Initialize() {
		setObject(new ArrayList<Object>());
	}
	/** The index of the item, or -1. */
	public int IndexOf(Object item) {
		return getObject().indexOf(item);
	}
}
