package com.bradetix;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

import weather.WeatherServer;

/** Starts main as the host does, with the weather stand-in behind the JVM's proxy, and acts as the person. */
final class Clock {
	static HttpServer weather;
	static ActivityController<main> controller;

	/** Starts main in a new process (its first run unless clock.ini is there) and lets the first layout pass. */
	static main start() throws Exception {
		// The server is made once per JVM and kept across tests; later starts only point the proxy
		// at it again.
		if (weather == null)
			weather = WeatherServer.start();
		// Set on every start because some tests leave the proxy on a closed port.
		proxy(weather.getAddress().getPort());
		return launch();
	}
	/** Starts main with the proxy as it is set. */
	static main launch() throws Exception {
		// Resets main's static start flags so each launch acts as a new process start, which
		// PanelsTest needs when it starts main twice in one test.
		for (String[] f : new String[][] {{"isFirst", "true"}, {"processGlobalsRun", "false"}}) {
			Field field = main.class.getDeclaredField(f[0]);
			field.setAccessible(true);
			field.set(null, Boolean.valueOf(f[1]));
		}
		// Cleared for the same reason as the flags above.
		main.previousOne = null;
		// Granted before setup, because the activity is created inside setup.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		controller = Robolectric.buildActivity(main.class).setup();
		// The 100 ms run lets work posted during creation and the first layout finish before tests
		// read sizes such as _barspeechrate.getWidth().
		run(100);
		return controller.get();
	}
	static void proxy(int port) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}
	/** A port of this machine on which nothing listens. */
	static int closedPort() throws java.io.IOException {
		// Port 0 makes the system pick a free port. The socket closes at once, so connections to
		// it are refused unless something else takes it.
		try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
			return s.getLocalPort();
		}
	}
	/** Posts the answer to the modal dialog that the next event opens, as the person gives it. */
	static void answer(Runnable r) {
		// Posted rather than run because the dialog does not exist yet. Msgbox.show runs queued
		// main-thread messages while its dialog is open, so this runs inside that loop.
		new android.os.Handler(Looper.getMainLooper()).post(r);
	}
	/** The background colour of the clock screen. */
	static int clockColor(main m) {
		return ((android.graphics.drawable.ColorDrawable) m._panel_back.getObject().getBackground()).getColor();
	}
	/** Runs the main thread's messages that fall due within the next ms milliseconds. */
	static void run(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
	/** Runs the main thread until the condition holds; fails when it does not within 30 seconds. */
	static void await(String what, java.util.function.BooleanSupplier done) throws InterruptedException {
		// 600 rounds of 50 ms make the 30 s. The sleep gives request threads real time, and run(0)
		// delivers what they posted.
		for (int i = 0; !done.getAsBoolean(); i++) {
			if (i == 600)
				throw new AssertionError("not within 30 s: " + what);
			Thread.sleep(50);
			run(0);
		}
	}
	/** Clicks the options-menu item with this title, in the menu that main itself fills. */
	static void menu(main m, String title) {
		// A fresh menu on each call, so items from earlier calls do not pile up.
		RoboMenu menu = new RoboMenu(m);
		m.onCreateOptionsMenu(menu);
		menu.findMenuItem(title).click();
		run(0);
	}
	/** A GPS fix at this place. */
	static void fix(main m, double latitude, double longitude) {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(latitude);
		fix.setLongitude(longitude);
		shadowOf(m.getSystemService(LocationManager.class)).simulateLocation(fix);
	}
	/** A finger lifted off the view. */
	static void touch(View v) {
		// Only the lift is sent; ClockTest shows the clock reacts on the lift, not on the press.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		run(0);
	}
	/** The colour of the image that the view shows. */
	static int shown(ImageView v) {
		Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
		// Reads a single pixel, so the result describes the image only when it is one colour.
		return b.getPixel(1, 1);
	}
	static String ini(main m, String name) throws Exception {
		// Throws when the file is missing, for example after a test deletes clock.ini and main has
		// not written it again.
		return new String(Files.readAllBytes(Paths.get(m.getFilesDir().toString(), name)));
	}
}
