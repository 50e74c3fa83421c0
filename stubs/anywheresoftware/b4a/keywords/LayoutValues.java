// Replaces the B4A runtime: the screen's size.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width, Height;
}
