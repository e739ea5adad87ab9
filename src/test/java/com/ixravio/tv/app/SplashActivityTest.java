/*
 * Checks that the splash screen starts nothing at once and, once its delay has passed in real
 * time, has started HomeActivity.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void opensHomeAfterItsDelay() throws Exception {
		SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
		TestSupport.idle();
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Waits on the wall clock rather than advancing the looper's clock, so the screen's delay
		// must end within 3300 ms before the idle runs what it queued.
		Thread.sleep(3300);
		TestSupport.idle();
		assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
