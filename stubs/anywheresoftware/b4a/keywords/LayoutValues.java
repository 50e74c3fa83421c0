// Replaces the B4A runtime: the screen's size and scale.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width, Height;
	public float Scale;
}
