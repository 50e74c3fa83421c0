/*
 * Drives four options-menu items through Clock.menu and checks what each leaves in the views, the
 * speech engine and clock.ini. The display item toggles between a dark LED look and a light LCD
 * look. The language list sets the engine language, and the speech panel's sliders set pitch and
 * rate. Set Alarm opens the system alarm screen, after which the next alarm time is shown.
 */
package com.bradetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.SeekBar;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** The display style, the language list, the speech settings and the alarm. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Test
	public void displayMenuSwitchesLedAndLcdAndSavesIt() throws Exception {
		main m = Clock.start();
		// The first click goes from the default led to lcd, the second back to led, and each
		// switch is written to clock.ini at once.
		Clock.menu(m, "Display LED/LCD");
		assertEquals(Color.rgb(235, 228, 228), Clock.clockColor(m));
		assertEquals(Color.DKGRAY, m._label7.getObject().getCurrentTextColor());
		assertTrue(Clock.ini(m, "clock.ini").contains("display=lcd"));
		Clock.menu(m, "Display LED/LCD");
		assertEquals(Color.BLACK, Clock.clockColor(m));
		assertEquals(Color.YELLOW, m._label7.getObject().getCurrentTextColor());
		assertTrue(Clock.ini(m, "clock.ini").contains("display=led"));
	}

	@Test
	public void languageListSetsTheSpeechLanguageAndCancelKeepsIt() throws Exception {
		main m = Clock.start();
		// The answer is posted before the menu click because the list dialog blocks inside the
		// click until it closes; the nested loop in Msgbox.show runs the post, which picks row 1,
		// expected to be French.
		Clock.answer(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1));
		Clock.menu(m, "Language Settings");
		assertEquals("fr", shadowOf(m._tts1.getObject()).getCurrentLanguage().getLanguage());
		assertTrue(Clock.ini(m, "clock.ini").contains("language=fr"));
		// Deleting the file shows that cancelling writes it again with the kept language, rather
		// than leaving the file as it was.
		Files.delete(Paths.get(m.getFilesDir().toString(), "clock.ini"));
		Clock.answer(() -> ShadowAlertDialog.getLatestAlertDialog().cancel());
		Clock.menu(m, "Language Settings");
		assertEquals("fr", shadowOf(m._tts1.getObject()).getCurrentLanguage().getLanguage());
		assertTrue(Clock.ini(m, "clock.ini").contains("language=fr"));
	}

	/**
	 * A press and a lift at the same x set the bar to the value under x. An x past the right end,
	 * such as 10000, gives the bar's top value.
	 */
	private static void slide(SeekBar bar, float x) {
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
	}

	@Test
	public void speechSettingsSlidersSetPitchAndRateAndSaveThem() throws Exception {
		main m = Clock.start();
		Clock.run(1000);
		Clock.touch(m._panel_back.getObject());
		Clock.menu(m, "Speech Settings");
		// The extra 100 ms lets the panel be laid out before its visibility and the sliders'
		// widths are read.
		Clock.run(100);
		assertTrue(m._panel_pitch.getObject().isShown());
		// Pitch goes to its top value, shown as 10 and given to the engine as 1000, which is the
		// shown value times 100. Half the width of the rate bar gives 5, stored as 500.
		slide(m._barpitch.getObject(), 10000);
		slide(m._barspeechrate.getObject(), m._barspeechrate.getWidth() / 2f);
		assertEquals("Pitch (10)", m._label_p1.getText());
		assertEquals("Speech rate (5)", m._label_p2.getText());
		Bundle engine = ReflectionHelpers.getField(m._tts1.getObject(), "mParams");
		assertEquals(1000, engine.getInt("pitch"));
		assertEquals(500, engine.getInt("rate"));
		// The touch above already spoke, so clearing the spoken text makes the next assertion
		// depend on the play button alone.
		shadowOf(m._tts1.getObject()).clearLastSpokenText();
		m._button_play.getObject().performClick();
		assertEquals(m._label1.getText() + m._label3.getText(), shadowOf(m._tts1.getObject()).getLastSpokenText());
		m._button_pitch.getObject().performClick();
		assertFalse(m._panel_pitch.getVisible());
		// Closing the panel with its button saves both values with one decimal, pitch first and
		// then rate.
		assertTrue(Clock.ini(m, "clock.ini").contains("pitch=10.0\nrate=5.0"));
	}

	@Test
	public void setAlarmStartsTheAlarmScreenAndShowsTheNextAlarmOnce() throws Exception {
		main m = Clock.start();
		Clock.run(1000);
		assertFalse(m._labelalarm.getVisible());
		// Before any alarm is set, the label is hidden and the alarm image shows this grey.
		assertEquals(0xFF808080, Clock.shown(m._image_alarm.getObject()));
		// The test writes the system setting holding the next alarm text. The one-second runs give
		// main's timer a tick to read it.
		Settings.System.putString(m.getContentResolver(), "next_alarm_formatted", "Mon 07:00");
		Clock.menu(m, "Set Alarm");
		Intent started = shadowOf(m).getNextStartedActivity();
		assertEquals("android.intent.action.SET_ALARM", started.getAction());
		// The alarm screen must open with its UI shown, not skipped.
		assertFalse(started.getBooleanExtra(AlarmClock.EXTRA_SKIP_UI, true));
		Clock.run(1000);
		assertTrue(m._labelalarm.getVisible());
		assertEquals("Mon 07:00", m._labelalarm.getText());
		assertEquals(0xFFFFB000, Clock.shown(m._image_alarm.getObject()));
		// Emptying the setting does not hide the label on the next tick. Only after the alarm
		// image opens the alarm screen again does the empty value hide it.
		Settings.System.putString(m.getContentResolver(), "next_alarm_formatted", "");
		Clock.run(1000);
		assertTrue(m._labelalarm.getVisible());
		m._image_alarm.getObject().performClick();
		assertEquals("android.intent.action.SET_ALARM", shadowOf(m).getNextStartedActivity().getAction());
		Clock.run(1000);
		assertFalse(m._labelalarm.getVisible());
	}
}
