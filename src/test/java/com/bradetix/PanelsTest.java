/*
 * Checks the panels laid over the clock and the ways out of them. These are the flash panel's two
 * buttons, the thanks panel that a first back press shows, the exit question a second press asks,
 * and the gift and page buttons. The ad view loads every 30 s and closes, and a chosen image is
 * cropped to a square and recorded in alarmimage.ini. Ad loads are detected from log lines under
 * the B4A tag, the same tag that BA.LogInfo writes to.
 */
package com.bradetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.KeyEvent;
import android.webkit.WebView;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The flash and thanks panels, the back key, the ads and the alarm image. */
@RunWith(RobolectricTestRunner.class)
public class PanelsTest {
	@Test
	public void flashPanelOpensTheStoreOrGoesAwayForTheClock() throws Exception {
		main m = Clock.start();
		m._button1.getObject().performClick();
		Intent store = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The store is opened as a view intent on a market URL.
		assertTrue(store.getDataString().startsWith("market://details?id="));
		// Clearing the log first makes adLoaded see only what the second button brings about.
		ShadowLog.clear();
		m._button2.getObject().performClick();
		assertFalse(m._panelflash.getVisible());
		assertTrue(adLoaded());
	}

	private static boolean adLoaded() {
		// An ad load shows as a B4A log line with this prefix.
		return ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.startsWith("ad stand-in"));
	}

	/** Presses back; the answer, if any, clicks the button of the exit box that back opens. */
	private static void back(main m, int answer) {
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The answer is posted only when one is given. Clock.run below then runs whatever the key
		// queued, together with this click.
		if (answer != 0)
			Clock.answer(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick());
		Clock.run(0);
	}

	@Test
	public void backShowsTheThanksPanelThenAsksBeforeExiting() throws Exception {
		main m = Clock.start();
		// The first back hides the clock and shows the thanks panel. The second asks before
		// exiting, and No only closes the thanks panel without finishing.
		back(m, 0);
		assertFalse(m._panel_back.getVisible());
		assertTrue(m._panelthanks.getVisible());
		back(m, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("Do you want to Exit?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertFalse(m._panelthanks.getVisible());
		assertFalse(m.isFinishing());
		// Yes is tried on a fresh start, which again needs two back presses to reach the exit
		// question.
		m = Clock.start();
		back(m, 0);
		back(m, DialogInterface.BUTTON_POSITIVE);
		assertTrue(m.isFinishing());
	}

	@Test
	public void thanksPanelGiftsTheAppAndOpensThePage() throws Exception {
		main m = Clock.start();
		back(m, 0);
		assertTrue(m._panelthanks.getObject().isShown());
		m._buttongift.getObject().performClick();
		Intent chooser = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Gift this App", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser wraps a plain-text send intent carrying the gift message.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/*", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hi, I found this app"));
		m._button_fb.getObject().performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(m).getNextStartedActivity().getAction());
	}

	@Test
	public void adsLoadEveryHalfMinuteAndTheAdViewCloses() throws Exception {
		main m = Clock.start();
		ShadowLog.clear();
		Clock.run(30000);
		assertTrue(adLoaded());
		// The ad view and its close button are shown by hand, so the close can be tested without a
		// loaded ad.
		m._webad.setVisible(true);
		m._button_adclose.setVisible(true);
		m._button_adclose.getObject().performClick();
		assertFalse(m._webad.getVisible());
		assertFalse(m._button_adclose.getVisible());
		m._webad.setVisible(true);
		WebView web = m._webad.getObject();
		// The ad's page client returns false for a market link, yet it still starts a view intent
		// for that link and hides the ad view.
		assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "market://details?id=x"));
		assertEquals("market://details?id=x", shadowOf(m).getNextStartedActivity().getDataString());
		assertFalse(m._webad.getVisible());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aChosenImageIsCroppedAndRecordedForTheAlarm() throws Exception {
		main m = Clock.start();
		String dir = m.getFilesDir().toString();
		try (InputStream in = m.getAssets().open("A.png")) {
			Files.copy(in, Paths.get(dir, "picked.png"));
		}
		// Raising chooser_result directly gives main the picker's answer: success, then folder,
		// then file name. BA.raiseEvent skips events while paused, so this relies on setup having
		// left main resumed.
		main.processBA.raiseEvent(null, "chooser_result", true, dir, "picked.png");
		Clock.run(100);
		assertTrue(m._panel_selectimage.getObject().isShown());
		m._button_ok.getObject().performClick();
		String ini = Clock.ini(m, "alarmimage.ini");
		// The regex keeps only the value after imagefile=, and (?s) lets .* cross the file's line
		// breaks.
		String image = ini.replaceAll("(?s).*imagefile=(\\S+).*", "$1");
		assertTrue(ini.contains("filepath=" + main._filedefault + "\n"));
		assertTrue(image.matches("\\d+\\.jpg"));
		byte[] jpeg = Files.readAllBytes(Paths.get(main._filedefault, image));
		Bitmap crop = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
		// The crop must be a square whose side is the height of the selected-image view, and its
		// centre must match the colour the touch image view shows.
		int side = m._image_selected.getHeight(), picked = Clock.shown(m._touchimageview1.getObject());
		assertEquals(side, crop.getWidth());
		assertEquals(side, crop.getHeight());
		int middle = crop.getPixel(side / 2, side / 2);
		// Only the blue, green and red bytes are compared, at shifts 0, 8 and 16. JPEG compression
		// can move each by a few steps, hence the tolerance of 4.
		for (int shift = 0; shift < 24; shift += 8)
			assertEquals(picked >> shift & 0xFF, middle >> shift & 0xFF, 4);
		// Cancel hides the panel and toasts the same text as a failed choice, which is checked
		// next with success false.
		m._buttoncancel.getObject().performClick();
		assertFalse(m._panel_selectimage.getVisible());
		assertEquals("No image selected", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		main.processBA.raiseEvent(null, "chooser_result", false, "", "");
		assertEquals("No image selected", ShadowToast.getTextOfLatestToast());
	}
}
