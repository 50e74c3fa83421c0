package com.bradetix;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The app's alarm service module. main calls only its process globals, which hold nothing yet. */
public class alarmservice1 extends Service {
	public static String _process_globals() throws Exception {
		return "";
	}
	@Override
	public IBinder onBind(Intent intent) {
		// Returns null, so the service can only be started, never bound.
		return null;
	}
}
