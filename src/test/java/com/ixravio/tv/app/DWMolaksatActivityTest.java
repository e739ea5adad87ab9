/*
 * Checks DWMolaksatActivity, which takes a video address from "link_video". The play button sends
 * it to the installed player's PlayActivity. For the social-site link in the second test, it goes
 * instead to the player's WebViewActivity, with "&amp;" turned back into "&". The button with id
 * telete sends a plain ACTION_VIEW with no component. Without the player, a dialog leads to the
 * player's store page.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DWMolaksatActivityTest {

	private static DWMolaksatActivity start(String link) {
		return Robolectric.buildActivity(DWMolaksatActivity.class, new Intent().putExtra("link_video", link)).setup().get();
	}

	@Test
	public void playSendsTheVideoToThePlayerAndOpenAfterItLeavesTheChoiceToTheSystem() {
		TestSupport.install("com.boxtvs.player");
		DWMolaksatActivity activity = start("https://video.example/a.m3u8");
		// With the player installed, play names PlayActivity and marks the address as type
		// "channel".
		activity.findViewById(R.id.play).performClick();
		Intent play = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.boxtvs.player.PlayActivity", play.getComponent().getClassName());
		assertEquals("https://video.example/a.m3u8", play.getStringExtra("url"));
		assertEquals("channel", play.getStringExtra("type"));

		// The button with id telete opens the same address with ACTION_VIEW.
		activity.findViewById(R.id.telete).performClick();
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("https://video.example/a.m3u8", open.getDataString());
		// With no component set, the system chooses which app opens the address.
		assertNull(open.getComponent());
	}

	@Test
	public void aFacebookLinkGoesToThePlayersWebViewUnescaped() {
		TestSupport.install("com.boxtvs.player");
		// The link carries "&amp;" as it would appear in HTML. The expected extra has a plain "&".
		DWMolaksatActivity activity = start("https://www.facebook.com/v?a=1&amp;b=2");
		activity.findViewById(R.id.play).performClick();
		Intent web = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.boxtvs.player.WebViewActivity", web.getComponent().getClassName());
		assertEquals("https://www.facebook.com/v?a=1&b=2", web.getStringExtra("url"));
	}

	@Test
	public void aMissingPlayerLeadsToTheStorePage() {
		DWMolaksatActivity activity = start("https://video.example/a.m3u8");
		activity.findViewById(R.id.play).performClick();
		// Without the player, nothing starts until the dialog is answered.
		assertNull(shadowOf(activity).getNextStartedActivity());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.idle();
		Intent store = shadowOf(activity).getNextStartedActivity();
		// The store address ends with the player's package name as its id.
		assertEquals("https://play.google.com/store/apps/details?id=com.boxtvs.player", store.getDataString());
	}
}
