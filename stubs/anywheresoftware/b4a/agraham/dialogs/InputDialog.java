// Replaces the B4A Dialogs library; main only constructs its time and file dialogs.
package anywheresoftware.b4a.agraham.dialogs;

public class InputDialog {
	public static class TimeDialog {
	}
	public static class FileDialog {
	}
}
