/*
 * Checks Dialog2Activity's two buttons for the "url" extra. Open link sends ACTION_VIEW with that
 * address. The player button hands the address to the installed player as url_channel, with player
 * set to "2". If the player is missing, the player button shows a dialog whose positive button
 * opens the player's store page.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Dialog2ActivityTest {

	/**
	 * The package the player button looks for. Whether it is installed decides which path the
	 * click takes.
	 */
	static final String PLAYER = "com.boxtvs.player.app";

	static Dialog2Activity start() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Dialog2Activity.class).putExtra("url", "https://dl.test/1080");
		return Robolectric.buildActivity(Dialog2Activity.class, intent).setup().get();
	}

	@Test
	public void openLinkViewsTheUrl() {
		Dialog2Activity activity = start();
		activity.findViewById(R.id.button_open_url).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals("https://dl.test/1080", next.getDataString());
	}

	@Test
	public void installedPlayerGetsTheUrl() {
		// Installed before the screen starts, so the player is present when the button is clicked.
		TestSupport.install(PLAYER);
		Dialog2Activity activity = start();
		activity.findViewById(R.id.button_player_app).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(PLAYER, next.getComponent().getPackageName());
		assertEquals("https://dl.test/1080", next.getStringExtra("url_channel"));
		// The player extra is the string "2", not an int.
		assertEquals("2", next.getStringExtra("player"));
	}

	@Test
	public void missingPlayerOffersItsStorePage() {
		Dialog2Activity activity = start();
		activity.findViewById(R.id.button_player_app).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the work posted by the dialog button before the started intent is read.
		TestSupport.idle();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=" + PLAYER, next.getDataString());
	}
}
