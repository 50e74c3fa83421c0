// Replaces the B4A runtime: modal dialogs, which return only after the person answers.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog open;

	/** Closes the dialog that is open, as when the activity pauses; it answers BUTTON_NEUTRAL (-3). */
	public static void dismiss(boolean activityPausing) {
		if (open != null) {
			isDismissing = true;
			open.dismiss();
		}
	}
	/**
	 * Shows a message box (items null) or a list, then runs the main thread's messages in a nested
	 * loop until the dialog closes. Returns the button (DialogInterface.BUTTON_*) or the list row
	 * chosen; back or an outside dismiss answers BUTTON_NEUTRAL (-3). An empty button text leaves the
	 * button out.
	 */
	public static int show(Context context, String title, String message, CharSequence[] items, int checked,
			String positive, String negative) {
		final int[] result = {DialogInterface.BUTTON_NEUTRAL};
		final boolean[] closed = {false};
		DialogInterface.OnClickListener answer = (dialog, which) -> {
			result[0] = which;
			dialog.dismiss();
		};
		AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle(title)
				.setOnDismissListener(dialog -> closed[0] = true);
		if (items != null)
			b.setSingleChoiceItems(items, checked, answer);
		else
			b.setMessage(message);
		if (positive.length() > 0)
			b.setPositiveButton(positive, answer);
		if (negative.length() > 0)
			b.setNegativeButton(negative, answer);
		open = b.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			MessageQueue queue = Looper.myQueue();
			while (!closed[0]) {
				Message msg = (Message) next.invoke(queue);
				msg.getTarget().dispatchMessage(msg);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			open = null;
		}
		return result[0];
	}
}
