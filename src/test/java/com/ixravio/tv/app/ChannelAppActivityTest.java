/*
 * Checks that ChannelAppActivity lists the groups from canned data and that a tap opens
 * ChApp_3Activity with the group's name, image and uid. It also checks that the menu button closes
 * the screen and that a screen closed before the data arrives gets no adapter.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelAppActivityTest {

	@Test
	public void showsTheGroupsAndATapOpensTheGroupsChannels() {
		TestSupport.database("channel-groups.json");
		ChannelAppActivity activity = Robolectric.buildActivity(ChannelAppActivity.class).setup().get();
		TestSupport.idle();
		GridView grid = activity.findViewById(R.id.Grid);
		assertEquals(2, grid.getAdapter().getCount());
		TextView name = grid.getAdapter().getView(1, null, grid).findViewById(R.id.txtchannel);
		assertEquals("News", name.getText().toString());

		// Position 1 is the second group, "News", with uid "g2" and an empty image.
		grid.performItemClick(null, 1, 1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ChApp_3Activity.class.getName(), started.getComponent().getClassName());
		assertEquals("News", started.getStringExtra("name_group"));
		assertEquals("", started.getStringExtra("image_group"));
		assertEquals("g2", started.getStringExtra("uid_group"));

		// menu_btn finishes the screen rather than opening a menu.
		activity.findViewById(R.id.menu_btn).performClick();
		assertTrue(activity.isFinishing());

		// A screen closed before the database answers takes none of its events.
		ChannelAppActivity closed = TestSupport.closedBeforeItsEvents(ChannelAppActivity.class, new Intent());
		assertNull(((GridView) closed.findViewById(R.id.Grid)).getAdapter());
	}
}
