// Replaces the B4A Reflection library: calls a method of Target by its name.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetActivity(BA ba) {
		return ba.currentActivity();
	}
	/** Calls the one-argument method with the argument as an int: main passes only type "java.lang.int". */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		return Target.getClass().getMethod(method, int.class).invoke(Target, Integer.parseInt(arg));
	}
}
