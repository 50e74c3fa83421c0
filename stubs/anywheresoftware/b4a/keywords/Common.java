// Replaces the B4A runtime: the keywords (Common) that B4A code calls without a prefix.
package anywheresoftware.b4a.keywords;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/** The device scale; BALayout.setDeviceScale sets it when the process starts. */
	public static float Density = 1f;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();

	public static class Colors {
		public static final int Black = Color.BLACK, Yellow = Color.YELLOW, DarkGray = Color.DKGRAY;

		public static int RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}
	}
	public static class Gravity {
		public static final int FILL = android.view.Gravity.FILL;
	}
	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
	}
	public static class DateTime {
		private static String timeFormat = "HH:mm:ss", dateFormat = "MM/dd/yyyy";

		public static long getNow() {
			return System.currentTimeMillis();
		}
		public static void setTimeFormat(String pattern) {
			timeFormat = pattern;
		}
		public static void setDateFormat(String pattern) {
			dateFormat = pattern;
		}
		public static String Time(long ticks) {
			return new SimpleDateFormat(timeFormat, BA.cul).format(new Date(ticks));
		}
		public static String Date(long ticks) {
			return new SimpleDateFormat(dateFormat, BA.cul).format(new Date(ticks));
		}
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		BitmapWrapper b = new BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}
	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		// B4A's LayoutValues also carries Scale and ApproximateScreenSize; only Width and Height
		// are filled here.
		return lv;
	}
	/** Percent of the activity's width, in pixels. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}
	public static int DipToCurrent(int dip) {
		return (int) (Density * dip);
	}
	public static void StartActivity(BA ba, Object intent) {
		ba.currentActivity().startActivity((Intent) intent);
	}
	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}
	/** The app never shows a progress dialog, so there is none to hide. */
	public static void ProgressDialogHide() {
	}
	public static void Log(String message) {
		BA.LogInfo(message);
	}
	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}
	public static double Round2(double number, int decimalPlaces) {
		double shift = Math.pow(10, decimalPlaces);
		return Math.round(number * shift) / shift;
	}
	public static double Abs(double number) {
		return Math.abs(number);
	}
	public static char Chr(int code) {
		return (char) code;
	}
	public static List<Object> ArrayToList(Object[] array) {
		return java.util.Arrays.asList(array);
	}
	public static void Msgbox(String message, String title, BA ba) {
		Msgbox.show(ba.context, title, message, null, -1, "OK", "");
	}
	/** main gives no cancel button and no icon; the box has the positive and negative buttons. */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative,
			android.graphics.Bitmap icon, BA ba) {
		return Msgbox.show(ba.context, title, message, null, -1, positive, negative);
	}
	/** Returns the index of the row chosen, or DialogInterface.BUTTON_NEUTRAL (-3) when cancelled. */
	public static int InputList(List<Object> items, String title, int checkedItem, BA ba) {
		return Msgbox.show(ba.context, title, null, items.toArray(new CharSequence[0]), checkedItem, "", "");
	}
}
