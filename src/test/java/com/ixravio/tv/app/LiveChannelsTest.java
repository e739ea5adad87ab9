/*
 * Exercises the live-channel screens over one live-channels fixture: the category grid, a
 * category's channel grid, a channel's server list, the server grid screen and the VPN blocker.
 * setUp selects the fixture before any screen is built, and tearDown clears it. Most tests idle
 * the main looper once so database events land before adapters are read. Several tests also build
 * a second screen closed before its events and check that its adapter was never set. Player
 * launches are checked on intents aimed at the external player package, which is installed where a
 * launch is expected.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class LiveChannelsTest {

	@Before
	public void setUp() {
		TestSupport.database("live-channels.json");
	}

	@After
	public void tearDown() {
		TestSupport.database(null);
	}

	private static Intent extras(Class<?> screen, String title, String key) {
		// key_q is passed null for the category screen; in that test the title alone picks which
		// channels show.
		return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("title", title).putExtra("key_q", key);
	}

	@Test
	public void categoriesShowInTheGridAndATapOpensTheCategory() {
		GroupChannelActivity activity = Robolectric.buildActivity(GroupChannelActivity.class).setup().get();
		TestSupport.idle();
		GridView grid = activity.findViewById(R.id.channelGrid);
		assertEquals(2, grid.getAdapter().getCount());
		View row = grid.getAdapter().getView(1, null, grid);
		assertEquals("News", ((TextView) row.findViewById(R.id.txt)).getText().toString());
		// The loading bar is hidden once the categories are in.
		assertEquals(View.GONE, activity.findViewById(R.id.loadingBar).getVisibility());

		// The row comes from position 1, but the click passes position 0, so the started screen is
		// the first category's.
		grid.performItemClick(row, 0, 0);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ListChannelViewActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("Sports", next.getStringExtra("title"));
		// A screen closed before the database answers takes none of its events.
		assertNull(((GridView) TestSupport.closedBeforeItsEvents(GroupChannelActivity.class, new Intent()).findViewById(R.id.channelGrid)).getAdapter());
	}

	@Test
	public void aCategoryShowsOnlyItsChannelsAndATapOpensTheServers() {
		ListChannelViewActivity activity = Robolectric.buildActivity(ListChannelViewActivity.class,
				extras(ListChannelViewActivity.class, "Sports", null)).setup().get();
		TestSupport.idle();
		GridView grid = activity.findViewById(R.id.channelGrid);
		// Only two of the fixture's channels belong to this category.
		assertEquals(2, grid.getAdapter().getCount());
		View row = grid.getAdapter().getView(1, null, grid);
		assertEquals("Sport 2", ((TextView) row.findViewById(R.id.text25)).getText().toString());

		// Position 1 chooses the second channel, whose key goes on as key_q.
		grid.performItemClick(row, 1, 1);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(VChannelXxxActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("Sport 2", next.getStringExtra("title"));
		assertEquals("k3", next.getStringExtra("key_q"));
		// A screen closed before the database answers takes none of its events.
		ListChannelViewActivity closed = TestSupport.closedBeforeItsEvents(ListChannelViewActivity.class, extras(ListChannelViewActivity.class, "Sports", null));
		assertNull(((GridView) closed.findViewById(R.id.channelGrid)).getAdapter());
	}

	@Test
	public void anActiveVpnShowsTheBlockingDialog() throws Exception {
		ListChannelViewActivity activity = Robolectric.buildActivity(ListChannelViewActivity.class,
				extras(ListChannelViewActivity.class, "Sports", null)).setup().get();
		ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
		shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
		shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), vpn);

		// The check the screen's timer posts every 100 ms, run once here.
		new NetworkDialogRunnable(new NetworkCheckTask(activity)).run();
		// With a VPN present, the check sets isRefreshing and shows the dialog it keeps in the
		// dialog field, which has an ok button.
		assertTrue(activity.isRefreshing);
		assertTrue(activity.dialog.isShowing());
		assertNotNull(activity.dialog.findViewById(R.id.btn_ok));
		// The next tick keeps the dialog that shows instead of stacking another.
		AlertDialog shown = activity.dialog;
		new NetworkDialogRunnable(new NetworkCheckTask(activity)).run();
		assertSame(shown, activity.dialog);
		// A closed screen's timer stops: once a tick already under way is through, no check runs.
		ListChannelViewActivity closed = TestSupport.closedBeforeItsEvents(ListChannelViewActivity.class, extras(ListChannelViewActivity.class, "Sports", null));
		// The sleep and idle let a tick that was already running finish. dialog is then cleared,
		// and after three more timer periods with no check it is still null.
		Thread.sleep(100);
		TestSupport.idle();
		closed.dialog = null;
		Thread.sleep(300);
		TestSupport.idle();
		assertNull(closed.dialog);
	}

	@Test
	public void serversOfAChannelLaunchThePlayerAndAWebServerSendsOnlyItsPage() throws Exception {
		// With the player installed, taps launch it instead of the install dialog.
		TestSupport.install("com.btv.player");
		VChannelXxxActivity activity = Robolectric.buildActivity(VChannelXxxActivity.class,
				extras(VChannelXxxActivity.class, "Sport 1", "k1")).setup().get();
		TestSupport.idle();
		ListView list = activity.findViewById(R.id.list);
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("HD", ((TextView) row.findViewById(R.id.idmain_serName)).getText().toString());

		// Position 0 is a web server. Its intent carries only the page url, one extra in all.
		list.performItemClick(row, 0, 0);
		Intent web = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.btv.player", web.getComponent().getPackageName());
		assertEquals("https://web.example/sport1", web.getStringExtra("bsr_web"));
		assertEquals(1, web.getExtras().size());

		// Position 1 is a stream. Url, user agent and DRM key go as extras, and no web page extra
		// is set.
		list.performItemClick(row, 1, 1);
		Intent stream = shadowOf(activity).getNextStartedActivity();
		assertEquals("https://cdn.example/sport1.m3u8", stream.getStringExtra("bsr_channel"));
		assertEquals("UA", stream.getStringExtra("userAgent"));
		assertEquals("D", stream.getStringExtra("drm_key"));
		assertNull(stream.getStringExtra("bsr_web"));
	}

	@Test
	public void aMissingPlayerOffersTheInstallDialogInsteadOfLaunching() {
		VChannelXxxActivity activity = Robolectric.buildActivity(VChannelXxxActivity.class,
				extras(VChannelXxxActivity.class, "Sport 1", "k1")).setup().get();
		TestSupport.idle();
		ListView list = activity.findViewById(R.id.list);
		// Without the player package nothing starts, and the install dialog shows instead.
		list.performItemClick(null, 1, 1);
		assertNull(shadowOf(activity).getNextStartedActivity());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.idle();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The positive button opens the store page for the same package id a launch would target.
		assertEquals("https://play.google.com/store/apps/details?id=com.btv.player", store.getDataString());
	}

	@Test
	public void channelServersScreenListsTheServersOfItsTitleAndLaunchesOne() throws Exception {
		TestSupport.install("com.btv.player");
		ChannelServersActivity activity = Robolectric.buildActivity(ChannelServersActivity.class,
				extras(ChannelServersActivity.class, "News 1", "k2")).setup().get();
		TestSupport.idle();
		GridView grid = activity.findViewById(R.id.Grid);
		// One server in the fixture matches this channel's title and key.
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals(View.GONE, activity.loadingBar.getVisibility());
		View row = grid.getAdapter().getView(0, null, grid);
		assertEquals("Other", ((TextView) row.findViewById(R.id.txtserver)).getText().toString());

		// The launch comes from clicking the row's serverlayout view, not from an item click on
		// the grid.
		row.findViewById(R.id.serverlayout).performClick();
		Intent play = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.btv.player", play.getComponent().getPackageName());
		assertEquals("https://cdn.example/news.m3u8", play.getStringExtra("bsr_channel"));
		assertEquals("hls", play.getStringExtra("type"));
		// Launching the player leaves this screen open.
		assertFalse(activity.isFinishing());
		// A screen closed before the database answers takes none of its events.
		ChannelServersActivity closed = TestSupport.closedBeforeItsEvents(ChannelServersActivity.class, extras(ChannelServersActivity.class, "News 1", "k2"));
		assertNull(((GridView) closed.findViewById(R.id.Grid)).getAdapter());
	}
}
