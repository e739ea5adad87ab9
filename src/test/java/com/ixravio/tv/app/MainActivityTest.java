/*
 * Launches MainActivity under Robolectric and checks that tapping the toolbar's navigation button
 * finishes the activity.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertTrue;

import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void opensWithToolbarWhoseBackClosesIt() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Toolbar toolbar = activity.findViewById(R.id.toolbar);
				// The navigation button is found by type, not by id: every ImageButton child of
				// the toolbar is clicked, and the assertion needs only one of them to finish the
				// activity.
				for (int i = 0; i < toolbar.getChildCount(); i++) {
			if (toolbar.getChildAt(i) instanceof ImageButton) {
				toolbar.getChildAt(i).performClick();
			}
		}
		assertTrue(activity.isFinishing());
	}
}
