/*
 * Starts main with the proxy pointed either at the local weather server or at a closed port, then
 * checks the weather line. A GPS fix brings a reading for the new place. A refused connection is
 * toasted, and the line then reads Weather Data Not Available.
 */
package com.bradetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A GPS fix brings the weather of the nearest station; a failed request is toasted. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
	@Test
	public void aGpsFixShowsTheWeatherOfTheNearestStation() throws Exception {
		main m = Clock.start();
		// Waiting for the start-up reading first keeps it from being taken for the reading at the
		// fix.
		Clock.await("the start-up weather", () -> main._wm1.length() > 0);
		Clock.fix(m, 35.6, 139.7);
		Clock.await("the weather at the fix", () -> main._wm1.startsWith("16"));
		Clock.run(1000);
		assertEquals("16\u00b0C  Few clouds", m._label7.getText());
	}

	@Test
	public void aFailedRequestToastsItsReasonAndTheWeatherStaysUnavailable() throws Exception {
		// launch keeps this proxy, whereas start would point it back at the weather server.
		Clock.proxy(Clock.closedPort());
		main m = Clock.launch();
		Clock.await("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("Connection refused"));
		Clock.run(1000);
		assertEquals("Weather Data Not Available", m._label7.getText());
	}
}
