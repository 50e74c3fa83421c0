/*
 * Checks main, started fresh through Clock for each test, on three points. The one-second timer
 * fills the time, seconds, AM/PM, date and connection labels. Lifting a finger off the clock
 * speaks the hour and minutes and keeps the screen brighter for sixty seconds. The small image
 * toggles muting and also sends the weather request again.
 */
package com.bradetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** The ticking clock, the spoken time, and muting. */
@RunWith(RobolectricTestRunner.class)
public class ClockTest {
	@Test
	public void timer1FillsTheClockEverySecond() throws Exception {
		main m = Clock.start();
		// One second of main-thread time lets the timer fire at least once before the labels are
		// read.
		Clock.run(1000);
		// Hours run 01 to 12 with a leading zero, so the hour is on a 12-hour clock and AM or PM
		// sits in its own label.
		assertTrue(m._label1.getText().matches("(0[1-9]|1[0-2]):[0-5]\\d"));
		assertTrue(m._label2.getText().matches(":[0-5]\\d"));
		assertTrue(m._label3.getText().matches("AM|PM"));
		assertEquals(new SimpleDateFormat("EEEE, MMM d, ''yyyy", Locale.US).format(new Date()), m._label4.getText());
		assertEquals("No Data Connection", m._label6.getText());
	}

	@Test
	public void touchingTheClockSpeaksTheTimeAndBrightensTheScreenForAMinute() throws Exception {
		main m = Clock.start();
		Clock.run(1000);
		ShadowTextToSpeech tts = shadowOf(m._tts1.getObject());
		// A press alone must not speak; speech is expected only on the lift that Clock.touch
		// sends.
		m._panel_back.getObject().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertNull(tts.getLastSpokenText());
		Clock.touch(m._panel_back.getObject());
		assertEquals(m._label1.getText() + m._label3.getText(), tts.getLastSpokenText());
		assertEquals(0.75f, m.getWindow().getAttributes().screenBrightness, 0);
		// Brightness is still 0.75 after 59 s and falls to 0.1 only after one more second, so the
		// dimming is due exactly one minute after the touch.
		Clock.run(59000);
		assertEquals(0.75f, m.getWindow().getAttributes().screenBrightness, 0);
		Clock.run(1000);
		assertEquals(0.1f, m.getWindow().getAttributes().screenBrightness, 0);
	}

	@Test
	public void mutingSilencesTheTouchAndSendsTheWeatherRequestAgain() throws Exception {
		main m = Clock.start();
		Clock.await("the start-up weather", () -> main._wm1.length() > 0);
		// Pointing the proxy at a closed port before the mute click makes the request that the
		// click sends fail, which the Connection refused toast below proves.
		Clock.proxy(Clock.closedPort());
		m._imgsmall.getObject().performClick();
		// The first click mutes and turns the image this colour. The second click below unmutes
		// and gives the other colour, after which a touch speaks again.
		assertEquals(0xFFCC2222, Clock.shown(m._imgsmall.getObject()));
		Clock.touch(m._panel_back.getObject());
		assertNull(shadowOf(m._tts1.getObject()).getLastSpokenText());
		Clock.await("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("Connection refused"));
		m._imgsmall.getObject().performClick();
		assertEquals(0xFF22AA22, Clock.shown(m._imgsmall.getObject()));
		Clock.touch(m._panel_back.getObject());
		assertEquals(m._label1.getText() + m._label3.getText(), shadowOf(m._tts1.getObject()).getLastSpokenText());
	}
}
