/*
 * Checks how main starts, pauses and resumes. Without clock.ini, it shows the flash panel on top,
 * hides the other overlays, fills four menu items with icons and writes the defaults. With a saved
 * clock.ini, it applies each setting to the views and the speech engine. Pause must release the
 * wake lock, the brightness override and GPS and save the settings; resume must start GPS again
 * and make a new speech engine.
 */
package com.bradetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

/** The start with and without saved settings, pause and resume. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void firstRunSavesTheDefaultsAndShowsTheFlashPanelAndMenu() throws Exception {
		main m = Clock.start();
		ViewGroup root = (ViewGroup) m._panelflash.getObject().getParent();
		// Being the last child, the flash panel is drawn above every other view.
		assertEquals(m._panelflash.getObject(), root.getChildAt(root.getChildCount() - 1));
		assertTrue(m._panelflash.getVisible());
		for (View hidden : new View[] {m._panelthanks.getObject(), m._panel_selectimage.getObject(), m._panel_pitch.getObject(),
				m._webad.getObject(), m._button_adshow.getObject(), m._button_adclose.getObject()})
			assertFalse(hidden.isShown());
		RoboMenu menu = new RoboMenu(m);
		m.onCreateOptionsMenu(menu);
		assertEquals(4, menu.size());
		for (String title : new String[] {"Display LED/LCD", "Language Settings", "Speech Settings", "Set Alarm"})
			assertNotNull(menu.findMenuItem(title).getIcon());
		assertEquals(Color.BLACK, Clock.clockColor(m));
		assertEquals("Pitch (1.5)", m._label_p1.getText());
		String defaults = "sound=false\nlanguage=en\ndisplay=led\npitch=1.5\nrate=1.5\n";
		assertEquals(defaults, Clock.ini(m, "clock.ini"));
		// Pausing writes the same defaults again, so the file is unchanged.
		Clock.controller.pause();
		assertEquals(defaults, Clock.ini(m, "clock.ini"));
	}

	@Test
	public void aSavedClockIniIsAppliedAtStart() throws Exception {
		// Because the file exists before start, main applies it instead of writing the defaults.
		Files.write(Paths.get(RuntimeEnvironment.getApplication().getFilesDir().toString(), "clock.ini"),
				"sound=true\ndisplay=lcd\nlanguage=de\npitch=1.2\nrate=0.8\n".getBytes());
		main m = Clock.start();
		assertEquals(0xFFCC2222, Clock.shown(m._imgsmall.getObject()));
		assertEquals(Color.rgb(235, 228, 228), Clock.clockColor(m));
		assertEquals(Color.DKGRAY, m._label1.getObject().getCurrentTextColor());
		assertEquals("de", shadowOf(m._tts1.getObject()).getCurrentLanguage().getLanguage());
		// Bar values are ten times the saved numbers: pitch 1.2 gives 12 and rate 0.8 gives 8. The
		// engine gets them times 100, as 120 and 80.
		assertEquals(12, m._barpitch.getValue());
		assertEquals(8, m._barspeechrate.getValue());
		assertEquals("Pitch (1.2)", m._label_p1.getText());
		assertEquals("Speech rate (0.8)", m._label_p2.getText());
		Bundle engine = ReflectionHelpers.getField(m._tts1.getObject(), "mParams");
		assertEquals(120, engine.getInt("pitch"));
		assertEquals(80, engine.getInt("rate"));
	}

	@Test
	public void pauseGivesBackTheScreenAndStopsGpsAndResumeStartsItAgain() throws Exception {
		main m = Clock.start();
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		// The touch raises the brightness, so the pause below has an override to give back.
		Clock.touch(m._panel_back.getObject());
		LocationManager lm = m.getSystemService(LocationManager.class);
		// With the file deleted, its reappearance proves that pause saves the settings.
		Files.delete(Paths.get(m.getFilesDir().toString(), "clock.ini"));
		Clock.controller.pause();
		assertFalse(lock.isHeld());
		assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, m.getWindow().getAttributes().screenBrightness, 0);
		assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
		assertTrue(Clock.ini(m, "clock.ini").contains("display=led"));
		// Clearing the engine's wrapper shows that resume builds a new engine, which must then be
		// the last TextToSpeech created.
		m._tts1.setObject(null);
		Clock.controller.resume();
		Clock.run(0);
		assertEquals(1, shadowOf(lm).getLocationUpdateListeners().size());
		assertEquals(m._tts1.getObject(), ShadowTextToSpeech.getLastTextToSpeechInstance());
	}
}
