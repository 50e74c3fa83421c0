// Replaces the B4A runtime: BitmapDrawable; main only constructs it.
package anywheresoftware.b4a.objects.drawable;

public class BitmapDrawable {
}
