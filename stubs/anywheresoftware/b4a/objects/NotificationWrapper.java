// Replaces the B4A runtime: Notification; main only constructs it.
package anywheresoftware.b4a.objects;

public class NotificationWrapper {
}
