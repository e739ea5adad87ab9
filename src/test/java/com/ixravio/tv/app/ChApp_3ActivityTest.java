/*
 * Checks ChApp_3Activity, which lists one group's channels from canned database data and keeps a
 * copy in the "app_admin" preferences. A tap starts an installed player with the channel's stream
 * and names. Without the player, the tap shows a dialog with a download link instead. A VPN
 * network opens VpnActivity at once. Each of several listed capture tools makes a periodic timer
 * show a dialog that cannot be cancelled, and closing it finishes the screen.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.Settings;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class ChApp_3ActivityTest {

	private SharedPreferences admin;

	@Before
	public void codeApp() {
		// Every test starts with code_app set to "c1" and the channel-groups data loaded. The
		// cache key read later lives in these same preferences.
		admin = RuntimeEnvironment.getApplication().getSharedPreferences("app_admin", Context.MODE_PRIVATE);
		admin.edit().putString("code_app", "c1").commit();
		TestSupport.database("channel-groups.json");
	}

	private ChApp_3Activity open(String name, String uid) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChApp_3Activity.class);
		intent.putExtra("name_group", name);
		intent.putExtra("image_group", "");
		intent.putExtra("uid_group", uid);
		// setup runs create, start and resume, so the screen's start and resume checks have
		// already run when this returns.
		return Robolectric.buildActivity(ChApp_3Activity.class, intent).setup().get();
	}

	/** Lets the screen's Timer post its tasks, then runs them on the main looper. */
	private static void runTimer() throws InterruptedException {
		Thread.sleep(200);
		TestSupport.idle();
	}

	private static String name(GridView grid, int position) {
		return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.txtchannel)).getText().toString();
	}

	@Test
	public void showsTheGroupsChannelsAndATapLaunchesThePlayer() {
		// The player is installed with a launcher activity, so the screen can build a launch
		// intent for the package.
		TestSupport.install("com.btv.player");
		ComponentName player = new ComponentName("com.btv.player", "com.btv.player.Main");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(player);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(player, launcher);

		ChApp_3Activity activity = open("Sports", "g1");
		TestSupport.idle();
		GridView grid = activity.findViewById(R.id.Grid);
		// Group g1 holds two channels in the canned data.
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("Two", name(grid, 1));
		assertEquals("Sports", ((TextView) activity.findViewById(R.id.name)).getText().toString());
		// A screen closed before the database answers takes none of its events.
		Intent again = new Intent().putExtra("name_group", "Sports").putExtra("image_group", "").putExtra("uid_group", "g1");
		assertNull(((GridView) TestSupport.closedBeforeItsEvents(ChApp_3Activity.class, again).findViewById(R.id.Grid)).getAdapter());

		// Position 1 is the second channel, "Two". Its stream goes out as bsr_channel.
		grid.performItemClick(null, 1, 1);
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.btv.player", sent.getComponent().getPackageName());
		assertEquals("http://s.invalid/2.m3u8", sent.getStringExtra("bsr_channel"));
		assertEquals("Two", sent.getStringExtra("name_channel"));
		assertEquals("1", sent.getStringExtra("choose_playing"));
		assertEquals("Sports", sent.getStringExtra("name_group"));
		assertEquals("channel", sent.getStringExtra("type"));
	}

	@Test
	public void withoutThePlayerATapOffersTheDownloadLink() {
		ChApp_3Activity activity = open("Sports", "g1");
		TestSupport.idle();
		GridView grid = activity.findViewById(R.id.Grid);
		// No player is installed in this test, so the tap shows a dialog instead of starting
		// anything.
		grid.performItemClick(null, 0, 0);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// The positive button sends ACTION_VIEW with the download address from the data.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.idle();
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sent.getAction());
		assertEquals(Uri.parse("http://dl.invalid/player.apk"), sent.getData());
	}

	@Test
	public void theCachedListShowsBeforeTheDatabaseAnswersNextTime() throws InterruptedException {
		open("Sports", "g1");
		TestSupport.idle();
		// Polls at most 50 times, 100 ms apart (5 s in all), until the key "channel_tv_normal"
		// plus the uid "g1" has been written.
		for (int i = 0; i < 50 && admin.getString("channel_tv_normalg1", "").isEmpty(); i++) {
			Thread.sleep(100);
		}
		// With the database cleared, the second screen can only get its rows from that cached
		// copy. It shows them straight after setup, without idling.
		TestSupport.database(null);
		ChApp_3Activity again = open("Sports", "g1");
		GridView grid = again.findViewById(R.id.Grid);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("One", name(grid, 0));
	}

	@Test
	public void aVpnOpensTheVpnScreenWhoseButtonOpensVpnSettings() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
		shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
		// Gives the active network a VPN transport, which the screen checks as soon as it opens.
		shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), vpn);

		ChApp_3Activity activity = open("Sports", "g1");
		// The VPN screen is started during setup, before anything else is checked.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(VpnActivity.class.getName(), started.getComponent().getClassName());

		VpnActivity screen = Robolectric.buildActivity(VpnActivity.class, started).setup().get();
		// secondaryButton opens the system VPN settings.
		screen.findViewById(R.id.secondaryButton).performClick();
		assertEquals(Settings.ACTION_VPN_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
	}

	@Test
	public void anInstalledCaptureToolBlocksTheScreenUntilTheAppCloses() throws InterruptedException {
		open("Sports", "g1");
		runTimer();
		// With no tool installed, running the timer shows no dialog.
		assertNull(ShadowAlertDialog.getLatestDialog());

		// Each slot runs at start and at resume: two dialogs per slot that checks the tool.
		String[] tools = {"com.guoshi.httpcanary", "com.minhui.networkcapture", "com.sniffer", "app.greyshirts.sslcapture", "com.guoshi.httpcanary.premium", "com.minhui.networkcapture.pro"};
		int[] slots = {2, 2, 1, 2, 1, 1};
		for (int i = 0; i < tools.length; i++) {
			TestSupport.install(tools[i]);
			ChApp_3Activity activity = open("Sports", "g1");
			runTimer();
			// A tool checked by two slots gives 4 dialogs, and a tool checked by one slot gives 2.
			// The tool's package name is the failure message.
			assertEquals(tools[i], 2 * slots[i], ShadowDialog.getShownDialogs().size());
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			// The dialog cannot be cancelled, so only its close button dismisses it.
			assertFalse(shadowOf(dialog).isCancelable());
			dialog.findViewById(R.id.dialog_close_button).performClick();
			assertFalse(dialog.isShowing());
			assertTrue(activity.isFinishing());
			// Removing the tool and resetting the dialogs makes the next round count only its own.
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage(tools[i]);
			ShadowDialog.reset();
		}
	}
}
