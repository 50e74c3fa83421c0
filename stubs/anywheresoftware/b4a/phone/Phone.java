// Replaces the B4A Phone library: brightness, data state, system settings and the wake lock.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.hardware.Sensor;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;

public class Phone {
	/** 0 to 1 sets the activity window's brightness; a negative value gives it back to the system. */
	public void SetScreenBrightness(BA ba, float value) {
		android.view.Window w = ba.currentActivity().getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.screenBrightness = value;
		w.setAttributes(lp);
	}
	public String GetDataState() {
		TelephonyManager tm = (TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
		switch (tm.getDataState()) {
		case TelephonyManager.DATA_CONNECTED:
			return "CONNECTED";
		case TelephonyManager.DATA_CONNECTING:
			return "CONNECTING";
		case TelephonyManager.DATA_SUSPENDED:
			return "SUSPENDED";
		default:
			return "DISCONNECTED";
		}
	}
	/** A Settings.System value, or "" when it is not set. */
	public String GetSettings(String name) {
		String value = Settings.System.getString(BA.applicationContext.getContentResolver(), name);
		return value == null ? "" : value;
	}

	public static class PhoneWakeState {
		private PowerManager.WakeLock lock;

		/** True holds a wake lock that keeps the screen on; false releases it. */
		@SuppressWarnings("deprecation")
		public void KeepAlive(BA ba, boolean keep) {
			if (lock == null)
				lock = ((PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE))
						.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "B4A:KeepAlive");
			// Here false releases the lock; in B4A's Phone library false keeps a dimmed screen on,
			// and ReleaseKeepAlive releases.
			if (keep && !lock.isHeld())
				lock.acquire();
			else if (!keep && lock.isHeld())
				lock.release();
		}
	}
	public static class PhoneSensors {
		public static final int TYPE_TEMPERATURE = Sensor.TYPE_TEMPERATURE;
	}
	/** The content picker; main only initializes it. */
	public static class ContentChooser {
		public void Initialize(String eventName) {
		}
	}
	/** Orientation sensor events; main only constructs it. */
	public static class PhoneOrientation {
	}
}
