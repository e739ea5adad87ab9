/*
 * Starts AflamAppActivity against canned database data loaded through TestSupport. It checks the
 * card styling and the host read from that data, and that a screen closed early takes no data.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.RippleDrawable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AflamAppActivityTest {

	/**
	 * Clears the canned database after each test, so one test's data cannot reach the next.
	 */
	@After
	public void noDatabase() {
		TestSupport.database(null);
	}

	@Test
	public void opensWithStyledCardsAndReadsTheSiteHost() {
		// The host asserted below comes from this canned data.
		TestSupport.database("site-host.json");
		AflamAppActivity activity = Robolectric.buildActivity(AflamAppActivity.class).setup().get();
		// Runs the database events posted to the main looper before anything is checked.
		TestSupport.idle();
		int[] cards = {R.id.layout_card_one, R.id.layout_anime, R.id.layout_card_twenty, R.id.layout_card_six,
				R.id.layout_card_four, R.id.layout_card_five, R.id.layout_card_eight, R.id.layout_card_nine,
				R.id.layout_card_ten, R.id.layout_card_eleventh, R.id.layout_card_two, R.id.layout_card_seventeen_b,
				R.id.layout_card_eighteen, R.id.layout_card_fifteen, R.id.layout_card_sixteen,
				R.id.layout_card_seventeen, R.id.layout_card_three, R.id.layout_card_eleven};
		for (int card : cards) {
			// A RippleDrawable background on every listed card shows that its styling ran.
			assertTrue(activity.findViewById(card).getBackground() instanceof RippleDrawable);
		}
		assertEquals("films.example.invalid", activity.entryName);
		// A screen closed before the database answers takes none of its events.
		assertEquals("", TestSupport.closedBeforeItsEvents(AflamAppActivity.class, new Intent()).entryName);
	}
}
