/*
 * Walks every row of MatchVideoActivity's player layout, taps each one and checks the intent it
 * starts. It verifies that the row's visible label travels as the "name" extra, that only the
 * layout_serverc row opens VideoPotolatActivity, and that all rows carry distinct video extras.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchVideoActivityTest {

	@Test
	public void eachRowOpensItsVideosWithTheLabelItShows() {
		MatchVideoActivity activity = Robolectric.buildActivity(MatchVideoActivity.class).setup().get();
		ViewGroup player = activity.findViewById(R.id.layout_player);
		Set<String> videos = new HashSet<>();
		// There are two levels: player children are groups and group children are rows. Each row's
		// label is its second child, at index 1.
		for (int g = 0; g < player.getChildCount(); g++) {
			ViewGroup group = (ViewGroup) player.getChildAt(g);
			for (int r = 0; r < group.getChildCount(); r++) {
				ViewGroup row = (ViewGroup) group.getChildAt(r);
				String label = ((TextView) row.getChildAt(1)).getText().toString();
				assertTrue(row.performClick());
				Intent sent = shadowOf(activity).getNextStartedActivity();
				assertEquals(label, sent.getStringExtra("name"));
				// The row is identified by id, so moving layout_serverc into another group does
				// not change which activity is expected.
				boolean all = row.getId() == R.id.layout_serverc;
				assertEquals(all ? VideoPotolatActivity.class.getName() : Video_22Activity.class.getName(), sent.getComponent().getClassName());
				// HashSet.add returns false for a repeated value, so any two rows sharing a video
				// extra fail here. The label is also passed as the message to show which row
				// failed.
				assertTrue(label, !label.isEmpty() && videos.add(sent.getStringExtra("video")));
			}
		}
		// Twenty-four distinct videos in total, so the layout must hold at least 24 rows.
		assertEquals(24, videos.size());
	}
}
