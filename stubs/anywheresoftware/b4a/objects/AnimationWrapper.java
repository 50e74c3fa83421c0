// Replaces the B4A runtime: Animation; main only constructs it.
package anywheresoftware.b4a.objects;

public class AnimationWrapper {
}
