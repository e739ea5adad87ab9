/*
 * Covers the home screen's start-up: text and links from a database fixture, the update check,
 * drawer navigation, the exit dialog, the capture-tool blocker and the offline redirect. start
 * picks a fixture and builds Home with the given intent. It then sleeps and idles the main looper,
 * so events and delayed start-up tasks have run before any assert. reset drops the fixture after
 * each test. Results are read from views, from the player shared preferences and from the shadow's
 * queue of started activities.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@After
	public void reset() {
		TestSupport.database(null);
	}

	/** Starts Home as the splash does, lets the database events and the start-up tasks (0-50 ms) run. */
	private HomeActivity start(String database, Intent intent) throws InterruptedException {
		TestSupport.database(database);
		HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
		// The sleep is real time and longer than the 0-50 ms delays, so the tasks have posted by
		// the time idle runs the queue.
		Thread.sleep(300);
		TestSupport.idle();
		return activity;
	}

	private static String text(HomeActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsMarqueeNewsCardPlayerLinkTopicAndToken() throws Exception {
		// The title and message extras reach the news card unchanged. The marquee, player link and
		// topic line come from home.json.
		HomeActivity activity = start("home.json", new Intent().putExtra("title", "Derby").putExtra("message", "Kick-off at eight"));
		assertEquals("Tonight's final at nine", text(activity, R.id.titleText));
		assertEquals("Derby", text(activity, R.id.newsTitleText));
		assertEquals("Kick-off at eight", text(activity, R.id.newsMessageText));
		// The player url is stored under key player in the player preferences file. Later Home
		// instances read the same store.
		assertEquals("https://example.com/player", activity.getSharedPreferences("player", Context.MODE_PRIVATE).getString("player", ""));
		assertEquals("Topic : news", text(activity, R.id.versionText));
		assertFalse(text(activity, R.id.profileStatusText).isEmpty());
		// A first player entry without a url keeps the stored one.
		start("players-without-url.json", new Intent());
		// The value is read through the first activity. Both screens share the app's preferences,
		// so the url stored by the first start is still there.
		assertEquals("https://example.com/player", activity.getSharedPreferences("player", Context.MODE_PRIVATE).getString("player", ""));
		// A screen closed before the database answers takes none of its events.
		TestSupport.database("home.json");
		// The built-in welcome text has this prefix. Finding it means the fixture's marquee never
		// reached the closed screen.
		assertTrue(text(TestSupport.closedBeforeItsEvents(HomeActivity.class, new Intent()), R.id.titleText).startsWith("مرحبا بكم"));
	}

	@Test
	public void newerVersionOpensUpdateScreenSameVersionDoesNot() throws Exception {
		HomeActivity newer = start("home.json", new Intent());
		// home.json makes the first start of Home the update screen, with the apk url, release
		// notes and version label as extras.
		Intent update = shadowOf(newer).getNextStartedActivity();
		assertEquals(UpdateApkActivity.class.getName(), update.getComponent().getClassName());
		assertEquals("https://example.com/app.apk", update.getStringExtra("url"));
		assertEquals("New servers", update.getStringExtra("new"));
		assertEquals("Version : 2.0", update.getStringExtra("ver"));

		HomeActivity same = start("home-same-version.json", new Intent());
		assertNull(shadowOf(same).getNextStartedActivity());
		// "false" keeps the built-in welcome text.
		assertTrue(text(same, R.id.titleText).startsWith("مرحبا بكم"));
	}

	@Test
	public void drawerItemsOpenTheirScreensAndHeaderOpensTelegram() throws Exception {
		HomeActivity activity = start(null, new Intent());
		DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
		activity.findViewById(R.id.menuButtonIcon).performClick();
		// The slide moves on drawn frames; the host draws none, so step them here.
		for (int i = 0; i < 20; i++) {
			drawer.computeScroll();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
		assertTrue(drawer.isDrawerOpen(Gravity.START));
		// items and screens are parallel arrays. The last two drawer items both open the movies
		// screen.
		int[] items = {R.id.drawerItemLayout11, R.id.drawerItemLayout12, R.id.drawerItemLayout13, R.id.drawerItemLayout14, R.id.drawerItemLayout15, R.id.drawerItemLayout16, R.id.drawerItemLayout17, R.id.drawerItemLayout18};
		Class<?>[] screens = {MatchGadwalActivity.class, ChannelAppActivity.class, GroupChannelActivity.class, DawryListActivity.class, MatchVideoActivity.class, NewsListActivity.class, MoviesAppActivity.class, MoviesAppActivity.class};
		// Each click is checked against its own intent before the next one, since the queue of
		// started activities is read one entry at a time.
		for (int i = 0; i < items.length; i++) {
			activity.findViewById(items[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		activity.findViewById(R.id.headerIcon2).performClick();
		Intent telegram = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, telegram.getAction());
		// Only the start of the url is checked, so the Telegram channel path is free to change.
		assertTrue(telegram.getDataString().startsWith("https://t.me/"));
	}

	@Test
	public void exitDialogCancelStaysAndExitLeaves() throws Exception {
		HomeActivity activity = start(null, new Intent());
		// Back and the back icon raise the same exit dialog. Cancel only closes it and keeps Home
		// open.
		activity.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.findViewById(R.id.cancel_button).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		activity.findViewById(R.id.backIcon).performClick();
		// The dialog is looked up again because getLatestDialog now returns the one the back icon
		// raised.
		dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Do you want to exit the app?", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
		dialog.findViewById(R.id.confirm_button).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void captureToolInstalledShowsBlockerWhoseButtonExitsNoneWithout() throws Exception {
		// With no capture package installed, no dialog is shown at all. This screen is finished
		// before the second build.
		HomeActivity clean = start(null, new Intent());
		assertNull(ShadowAlertDialog.getLatestDialog());
		clean.finish();

		// One known capture package is enough for the blocker dialog, whose ok button finishes
		// Home.
		TestSupport.install("app.greyshirts.sslcapture");
		HomeActivity activity = start(null, new Intent());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertNotNull(dialog.findViewById(R.id.txt_dia));
		dialog.findViewById(R.id.btn_ok).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void noConnectionOpensErrorPageWhoseRetryReopensHome() throws Exception {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network info counts as offline. Home finishes itself and starts the error
		// page.
		shadowOf(manager).setActiveNetworkInfo(null);
		HomeActivity activity = start(null, new Intent());
		assertTrue(activity.isFinishing());
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(ErrorPageActivity.class.getName(), page.getComponent().getClassName());

		// The error page is built from the intent Home started. Its retry starts Home again and
		// finishes the error page.
		ErrorPageActivity error = Robolectric.buildActivity(ErrorPageActivity.class, page).setup().get();
		error.findViewById(R.id.retryButton).performClick();
		assertEquals(HomeActivity.class.getName(), shadowOf(error).getNextStartedActivity().getComponent().getClassName());
		assertTrue(error.isFinishing());
	}
}
