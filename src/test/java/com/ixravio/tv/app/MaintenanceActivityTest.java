/*
 * Checks that MaintenanceActivity loads its Lottie animation, shows the maintenance title with a
 * typeface and a background on the nav view, and finishes on back. Because the animation arrives
 * asynchronously, the test polls before it asserts anything about it.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MaintenanceActivityTest {

	@Test
	public void showsAnimationAndCardsAndBackLeavesTheTask() throws InterruptedException {
		ActivityController<MaintenanceActivity> controller = Robolectric.buildActivity(MaintenanceActivity.class).setup();
		MaintenanceActivity activity = controller.get();
		LottieAnimationView animation = activity.findViewById(R.id.animationView);
		// Lottie parses the asset on its own thread and hands the result to the main looper.
		for (int i = 0; i < 300 && animation.getComposition() == null; i++) {
			// Up to 300 rounds of 10 ms, about three seconds in all. The loop ends as soon as a
			// composition is set, and TestSupport.idle runs after each sleep.
			Thread.sleep(10);
			TestSupport.idle();
		}
		assertNotNull(animation.getComposition());
		TextView title = activity.findViewById(R.id.title_view);
		assertEquals(activity.getString(R.string.maintenance_title), title.getText().toString());
		assertNotNull(title.getTypeface());
		assertNotNull(activity.findViewById(R.id.nav).getBackground());
		// Back is pressed only after the checks above, so the finish check covers only the back
		// handling.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
