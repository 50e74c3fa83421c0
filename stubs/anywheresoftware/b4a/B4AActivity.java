// Replaces the B4A runtime: the activity that takes the menu items of ActivityWrapper.AddMenuItem2.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
