/*
 * Follows a playlist from LinksXtreamActivity's grid into M3u77Activity, which passes the playlist
 * to an external player package and finishes. It also checks that a screen closed before its
 * database events arrive binds nothing. Without the player installed, M3u77Activity stays open
 * behind an install dialog, and M3uChannelActivity is checked only for its grid view.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PlaylistsTest {

	/**
	 * Clears the fixture set by the first test so it cannot leak into the others.
	 */
	@After
	public void tearDown() {
		TestSupport.database(null);
	}

	@Test
	public void aPlaylistTapOpensM3u77WhichHandsItToThePlayerAndCloses() throws Exception {
		TestSupport.database("live-channels.json");
		LinksXtreamActivity links = Robolectric.buildActivity(LinksXtreamActivity.class).setup().get();
		TestSupport.idle();
		GridView grid = links.findViewById(R.id.channelGrid);
		// The fixture holds one playlist, so there is a single cell and the progress bar is hidden
		// once it loads.
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals(View.GONE, links.progressBar.getVisibility());
		View cell = grid.getAdapter().getView(0, null, grid);
		assertEquals("List A", ((TextView) cell.findViewById(R.id.textview78)).getText().toString());
		// The tap target is the cell's linear1 container, not the cell root.
		cell.findViewById(R.id.linear1).performClick();
		Intent open = shadowOf(links).getNextStartedActivity();
		assertEquals(M3u77Activity.class.getName(), open.getComponent().getClassName());
		// A screen closed before the database answers takes none of its events.
		assertNull(((GridView) TestSupport.closedBeforeItsEvents(LinksXtreamActivity.class, new Intent()).findViewById(R.id.channelGrid)).getAdapter());

		// The player package is installed before M3u77Activity is built from the same intent the
		// grid tap produced. It then forwards the title, link, user agent, referer and origin as
		// the player's extras.
		TestSupport.install("com.btv.player");
		M3u77Activity m3u = Robolectric.buildActivity(M3u77Activity.class, open).setup().get();
		Intent play = shadowOf(m3u).getNextStartedActivity();
		assertEquals("com.btv.player", play.getComponent().getPackageName());
		assertEquals("List A", play.getStringExtra("title_m3u"));
		assertEquals("https://iptv.example/a.m3u", play.getStringExtra("bsr_m3u"));
		assertEquals("UA", play.getStringExtra("user_m3u"));
		assertEquals("R", play.getStringExtra("referer_m3u"));
		assertEquals("O", play.getStringExtra("origin_m3u"));
		// The activity closes itself once the player is started.
		assertTrue(m3u.isFinishing());
	}

	@Test
	public void withoutThePlayerM3u77StaysOpenWithTheInstallDialog() {
		// Only a link is passed and no player package is installed, so an alert dialog is shown
		// and the activity stays open.
		M3u77Activity m3u = Robolectric.buildActivity(M3u77Activity.class,
				new Intent().putExtra("link", "https://iptv.example/a.m3u")).setup().get();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertFalse(m3u.isFinishing());
	}

	@Test
	public void m3uChannelScreenShowsItsLayout() {
		M3uChannelActivity activity = Robolectric.buildActivity(M3uChannelActivity.class).setup().get();
		assertNotNull(activity.findViewById(R.id.channelGrid));
	}
}
