// Replaces the B4A Reflection library: calls a method of Target by its name.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetActivity(BA ba) {
		return ba.currentActivity();
	}
	/** Calls the one-argument method; type "java.lang.int" passes the argument as an int, any other class name as a string. */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		if (type.equals("java.lang.int"))
			return Target.getClass().getMethod(method, int.class).invoke(Target, Integer.parseInt(arg));
		return Target.getClass().getMethod(method, Class.forName(type)).invoke(Target, arg);
	}
}
