// Replaces the B4A runtime: the text of an XML element as SaxParser hands it on.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StringBuilderWrapper extends AbsObjectWrapper<StringBuilder> {
	public String ToString() {
		return getObject().toString();
	}
}
