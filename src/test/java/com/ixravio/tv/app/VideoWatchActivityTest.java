/*
 * Tests the watch screen's two steps, each fed HTML directly. pageCallback takes the video page
 * and extracts the embed address. httpCallback takes the stream page, finds a stream link and
 * sends it to the player package as bsr_channel, with the title as name_channel. start sets the
 * database file before the screen opens and idles afterwards. Without an installed player, the
 * stream step instead raises a dialog whose positive button opens a download address.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoWatchActivityTest {

	/**
	 * TestSupport.install makes this package resolvable; without it, play's assertion would fail,
	 * because a dialog shows instead of the player starting.
	 */
	private static final String PLAYER = "com.btv.player";


	private static VideoWatchActivity start(String database) {
		TestSupport.database(database);
		Intent intent = new Intent().putExtra("token", "https://videos.invalid/video/222")
				.putExtra("title", "Second").putExtra("image", "https://img.invalid/2.jpg");
		VideoWatchActivity activity = Robolectric.buildActivity(VideoWatchActivity.class, intent).setup().get();
		// Runs what the screen queued while it opened, such as database answers, before any page
		// is fed.
		TestSupport.idle();
		return activity;
	}

	/** The external player's launch intent for this stream page. */
	private static Intent play(VideoWatchActivity activity, String streamPage) {
		// getNextStartedActivity removes the intent it returns, so each call to play sees only the
		// start caused by its own page.
		activity.httpCallback.onSuccess("", streamPage, new HashMap<>());
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(PLAYER, sent.getComponent().getPackageName());
		return sent;
	}

	@Test
	public void showsTheVideoAndHandsItsStreamToThePlayer() {
		TestSupport.install(PLAYER);
		VideoWatchActivity activity = start(null);
		activity.pageCallback.onSuccess("", "<script>{\"embedURL\": \"https://embed.invalid/v/9\"}</script>", new HashMap<>());
		assertEquals("Second", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
		assertEquals("https://embed.invalid/v/9", activity.videoUrl);
		// A source beginning with // comes out prefixed with https:, as the bsr_channel assertion
		// shows.
		Intent sent = play(activity, "player({source:'//cdn.invalid/s.m3u8'})");
		assertEquals("https://cdn.invalid/s.m3u8", sent.getStringExtra("bsr_channel"));
		assertEquals("Second", sent.getStringExtra("name_channel"));
	}

	@Test
	public void streamSearchTakesTheFirstMarkerInOrder() {
		TestSupport.install(PLAYER);
		VideoWatchActivity activity = start(null);
		// Each row pairs a stream page with the expected link. Together the rows fix the search
		// order by marker kind, not by position in the page: a source wins over an iframe
		// data-src, which wins over an hls src, which wins over a canonical link, which wins over
		// a file entry. An iframe without data-src is passed over, and an hls address keeps an
		// existing scheme.
		String[][] pages = {
				{"<iframe data-src=\"https://b.invalid/2\"></iframe> x({source:'//a.invalid/1.m3u8'})", "https://a.invalid/1.m3u8"},
				{"x(0,src:{hls:'//c.invalid/3.m3u8'}}) <iframe data-src=\"https://b.invalid/2\"></iframe>", "https://b.invalid/2"},
				{"v('<iframe></iframe>',src:{hls:'//c.invalid/3.m3u8'})", "https://c.invalid/3.m3u8"},
				{"v('<iframe></iframe>',src:{hls:'https://c.invalid/6.m3u8'})", "https://c.invalid/6.m3u8"},
				{"x(0,src:{hls:'https://c.invalid/7.m3u8'})", "https://c.invalid/7.m3u8"},
				{"[{file:\"https://e.invalid/5\"}] <link rel=\"canonical\" href=\"https://d.invalid/4\">", "https://d.invalid/4"},
				{"[{file:\"https://e.invalid/5\"}]", "https://e.invalid/5"}};
		for (String[] page : pages) {
			// The page itself is the assertion message, so a failure names its row.
			assertEquals(page[0], page[1], play(activity, page[0]).getStringExtra("bsr_channel"));
		}
	}

	@Test
	public void facebookPlayerOpensInWebActivityAnotherPlayerDoesNot() {
		VideoWatchActivity activity = start(null);
		// The &amp; in the src is expected back as a plain & in the url extra.
		activity.pageCallback.onSuccess("", "<iframe allowfullscreen=\"true\" src=\"https://www.facebook.com/plugins/video.php?href=x&amp;t=1\">", new HashMap<>());
		activity.findViewById(R.id.button_watch).performClick();
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), sent.getComponent().getClassName());
		assertEquals("https://www.facebook.com/plugins/video.php?href=x&t=1", sent.getStringExtra("url"));
		// With an embed address outside facebook.com, the same button starts no activity here.
		activity.pageCallback.onSuccess("", "<iframe allowfullscreen=\"true\" src=\"https://embed.invalid/v/9\">", new HashMap<>());
		activity.findViewById(R.id.button_watch).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void missingPlayerOffersTheLinkPlayerAddressOrTheStore() {
		// Each case names a database file and the address the positive button should open. A file
		// with a player link gives that link; no file, or an entry without a url, gives PLAYER's
		// store page.
		String[][] cases = {{"player-link.json", "https://player.invalid/download"}, {null, "https://play.google.com/store/apps/details?id=com.btv.player"},
				{"players-without-url.json", "https://play.google.com/store/apps/details?id=com.btv.player"}};
		for (String[] c : cases) {
			// No player is installed in this test, so sending the stream raises the dialog.
			VideoWatchActivity activity = start(c[0]);
			activity.httpCallback.onSuccess("", "x({source:'//cdn.invalid/s.m3u8'})", new HashMap<>());
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			TestSupport.idle();
			Intent sent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, sent.getAction());
			assertEquals(c[1], sent.getDataString());
		}
	}
}
