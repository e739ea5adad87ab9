/*
 * Drives the match details screen with the extras a match-list tap sends. It checks the header,
 * the status badge, the server list, the tournament label and the blocking checks run at start.
 * start builds the activity and keeps it in a field, so tearDown can cancel its Timer and clear
 * the fixture after any test. await polls because the Timer's work reaches the views only through
 * the main looper, which Robolectric runs only when idled. Reflection reaches the private page
 * callback, so markup can be delivered with no request.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HinActivityTest {

	/**
	 * Holds the last activity built by start. Tests that build more than one screen cancel the
	 * other timers themselves.
	 */
	private HinActivity activity;

	@After
	public void tearDown() {
		// Called with null after every test to undo the fixture a test picked with
		// TestSupport.database.
		TestSupport.database(null);
		if (activity != null) {
			activity.timer.cancel();
		}
	}

	/** The extras of a tap in MatchGadwalActivity; the url has no protocol a request can use. */
	private HinActivity start(String way) {
		activity = Robolectric.buildActivity(HinActivity.class, extras(way)).setup().get();
		return activity;
	}

	private static Intent extras(String way) {
		return new Intent(RuntimeEnvironment.getApplication(), HinActivity.class)
				.putExtra("way", way).putExtra("time", "9:00 PM").putExtra("name1", "Zamalek").putExtra("name2", "Ahly")
				.putExtra("url", "match:101").putExtra("img1", "https://img.test/Zamalek.png").putExtra("img2", "https://img.test/Ahly.png");
	}

	/** Runs what the Timer's tasks post to the main looper until the condition holds (at most 10 s). */
	private static void await(BooleanSupplier condition) throws InterruptedException {
		// Each round sleeps first so the Timer thread can post, then idles the main looper to run
		// what was posted. A timeout just leaves the loop, and the caller's assert reports it.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(100);
			TestSupport.idle();
		}
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheMatchAndTheTournamentOfItsPage() throws Exception {
		// A first player entry without a url leaves the store page.
		TestSupport.database("players-without-url.json");
		HinActivity activity = start("لم تبدأ");
		TestSupport.idle();
		// links is still empty after the main looper has run the start-up work.
		assertEquals("", activity.links);
		assertEquals("Zamalek", text(activity.getWindow().getDecorView(), R.id.name1Text));
		assertEquals("Ahly", text(activity.getWindow().getDecorView(), R.id.name2Text));
		assertEquals("9:00 PM", text(activity.getWindow().getDecorView(), R.id.timeText));
		// The badge shows the way extra unchanged and fills statusLayout with one fixed colour for
		// this status. The live test accepts either of two colours instead.
		assertEquals("لم تبدأ", activity.wayText.getText().toString());
		assertEquals(0xFF1A237E, ((GradientDrawable) activity.statusLayout.getBackground()).getColor().getDefaultColor());

		// pageCallback is private, so it is read by reflection. Calling onSuccess directly hands
		// in the page text without a request.
		Field field = HinActivity.class.getDeclaredField("pageCallback");
		field.setAccessible(true);
		// A page whose tournament block has no round marker after it leaves the text as it is.
		((RequestCallback) field.get(activity)).onSuccess("", "<html><div class=\"tourNameBtn\"><a href=\"/t/1\">x</a></div></html>", new HashMap<String, Object>());
		assertEquals("", text(activity.getWindow().getDecorView(), R.id.resultText));
		((RequestCallback) field.get(activity)).onSuccess("", "<html><div class=\"tourNameBtn\"><a href=\"/t/1\">الدوري المصري</a></div>"
				+ "<!-- Round Name --></html>", new HashMap<String, Object>());
		assertEquals("الدوري المصري", text(activity.getWindow().getDecorView(), R.id.resultText));
	}

	@Test
	public void aLiveMatchBlinksItsBadge() throws Exception {
		HinActivity activity = start("جارية الآن");
		// The awaited text is not the string passed to start; the two spellings differ in one
		// letter. The wait therefore ends only once a tick has rewritten the badge.
		await(() -> activity.wayText.getText().toString().equals("جارية الان"));
		assertEquals("جارية الان", activity.wayText.getText().toString());
		int color = ((GradientDrawable) activity.statusLayout.getBackground()).getColor().getDefaultColor();
		// The colour is read at an arbitrary point of the blink, so either fill passes. The hex
		// form of the value serves as the failure message.
		assertTrue(Integer.toHexString(color), color == 0xffb71c1c || color == 0xfff44336);
	}

	@Test
	public void serversOfTheMatchOpenThePlayerOrTheChannelScreen() throws Exception {
		TestSupport.database("match-servers.json");
		HinActivity activity = start("انتهت");
		TestSupport.idle();
		// The match-servers fixture yields three rows. The third is used below as an entry that
		// starts nothing.
		ListView list = activity.matchList;
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Server 1", text(list.getAdapter().getView(0, null, list), R.id.title));

		// No player: the dialog's install button opens the link under link_player.
		list.performItemClick(null, 0, 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The idle lets any work posted by the button click run before the started intent is read.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.idle();
		Intent install = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("https://download.test/player.apk", install.getDataString());

		// Once the player package is installed, taps launch instead of offering the install
		// dialog. Row 1 opens the in-app channel screen with its title and key instead of the
		// external player.
		TestSupport.install("com.btv.player");
		list.performItemClick(null, 1, 1);
		Intent channel = shadowOf(activity).getNextStartedActivity();
		assertEquals(VChannelXxxActivity.class.getName(), channel.getComponent().getClassName());
		assertEquals("beIN 1", channel.getStringExtra("title"));
		assertEquals("u2", channel.getStringExtra("key_q"));

		list.performItemClick(null, 0, 0);
		Intent player = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.btv.player", player.getComponent().getPackageName());
		assertEquals("Server 1", player.getStringExtra("bsr_channel"));
		assertEquals("u1", player.getStringExtra("uid_channel"));
		assertEquals("okhttp", player.getStringExtra("userAgent"));
		assertEquals("HD", player.getStringExtra("name_server"));

		list.performItemClick(null, 2, 2);
		// Row 2 starts no activity; the only result is the toast.
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
		assertEquals("لم يتم اضافة سيرفرات", ShadowToast.getTextOfLatestToast());

		// A screen closed before the database answers takes none of its events.
		HinActivity closed = TestSupport.closedBeforeItsEvents(HinActivity.class, extras("انتهت"));
		// Cancelled here because tearDown cancels only the timer of the activity kept in the
		// field.
		closed.timer.cancel();
		assertEquals("", closed.links);
		assertNull(closed.matchList.getAdapter());
	}


	@Test
	public void anActiveVpnOpensTheVpnScreen() {
		// Adding a VPN transport to the active network's capabilities makes the very first start
		// recorded from Home's sibling screen the VPN screen.
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
		shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
		shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
		HinActivity activity = start("انتهت");
		assertEquals(VpnActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void eachCaptureToolShowsTheBlockingDialogThatClosesTheApp() throws Exception {
		// Each round installs one package, then removes it and resets the shadow dialog record.
		// This way getLatestAlertDialog only returns the current tool's dialog, and no earlier
		// package triggers the block.
		String[] tools = {"com.guoshi.httpcanary", "com.guoshi.httpcanary.premium", "com.minhui.networkcapture",
				"com.minhui.networkcapture.pro", "com.sniffer", "app.greyshirts.sslcapture"};
		for (String tool : tools) {
			TestSupport.install(tool);
			HinActivity activity = start("انتهت");
			// The dialog can appear after setup through the looper, so it is awaited rather than
			// read at once.
			await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertNotNull(tool, dialog);
			assertTrue(tool, dialog.isShowing());
			assertFalse(tool, shadowOf(dialog).isCancelable());
			// The dismiss control may carry any of three ids depending on the dialog layout, so
			// the first one present is clicked.
			View button = dialog.findViewById(R.id.btn_ok) != null ? dialog.findViewById(R.id.btn_ok)
					: dialog.findViewById(R.id.dismissButton) != null ? dialog.findViewById(R.id.dismissButton) : dialog.findViewById(R.id.Button_dismis);
			button.performClick();
			assertFalse(tool, dialog.isShowing());
			// The dialog cannot be cancelled, so this button is the way out, and it also finishes
			// the activity.
			assertTrue(tool, activity.isFinishing());
			// Cancelled inside the loop because the next start replaces the field that tearDown
			// reads.
			activity.timer.cancel();
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage(tool);
			ShadowAlertDialog.reset();
		}
	}
}
