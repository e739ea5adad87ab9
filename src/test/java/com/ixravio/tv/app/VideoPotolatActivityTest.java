/*
 * Tests the video list screen by handing HTML straight to its pageCallback, with no request made.
 * page builds a small site page; test 255 shows that the second category's title is the marker the
 * screen cuts at. The first test checks the rows and what a tap passes to VideoWatchActivity. The
 * second checks that a later page is cut at its own marker, and that a page lacking either the
 * marker or the load-more block is ignored.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoPotolatActivityTest {

	/** The site's video page: category links up to the marker, two videos, then the load-more block. */
	static String page(String first, String second) {
		return "<a href=\"/video/category/1\">Goals</a><a href=\"/video/category/2\">مواقف وطرائف</a>"
				+ "<a href=\"/video/" + first + "\"><img data-original=\"https://img.invalid/" + first + ".jpg\"></a><h3>" + first + "</h3>"
				+ "<a href=\"/video/" + second + "\"><img data-original=\"https://img.invalid/" + second + ".jpg\"></a><h3>" + second + "</h3>"
				+ "<div id=\"loadmore\"><a href=\"/video/999/more\">More</a></div>";
	}

	private VideoPotolatActivity start() {
		// The asserted token uses a fixed host, not this extra's, so the screen joins each link to
		// its own site address.
		Intent intent = new Intent().putExtra("name", "All videos").putExtra("video", "https://videos.invalid/video");
		return Robolectric.buildActivity(VideoPotolatActivity.class, intent).setup().get();
	}

	@Test
	public void listsVideosAndOpensTheTappedOne() {
		VideoPotolatActivity activity = start();
		// The body is the only argument that matters here; the empty first argument and empty
		// header map are passed only to fill the signature.
		activity.pageCallback.onSuccess("", page("111", "222"), new HashMap<>());
		ListView list = activity.findViewById(R.id.list_videos);
		assertEquals(2, list.getAdapter().getCount());
		// getView(1, ...) builds the second row, so its footer must show the second title, 222.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("222", ((TextView) row.findViewById(R.id.textview_footer)).getText().toString());
		// Position 1 selects the second entry; the started intent then carries that entry's link,
		// title and image.
		list.performItemClick(row, 1, 1);
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoWatchActivity.class.getName(), sent.getComponent().getClassName());
		assertEquals("https://mobile.btolat.com/video/222", sent.getStringExtra("token"));
		assertEquals("222", sent.getStringExtra("title"));
		assertEquals("https://img.invalid/222.jpg", sent.getStringExtra("image"));
	}

	@Test
	public void nextPageIsCutAtItsOwnMarker() {
		VideoPotolatActivity activity = start();
		// A banner above the menu puts page 1's marker further down than page 2's.
		activity.pageCallback.onSuccess("", "<div class=\"banner\">" + "ad ".repeat(40) + "</div>" + page("111", "222"), new HashMap<>());
		// The click only moves the page counter and starts a load; the onSuccess calls that follow
		// supply what that load returns.
		activity.findViewById(R.id.button_next).performClick();
		assertEquals("2", ((TextView) activity.findViewById(R.id.text_page)).getText().toString());
		// A page without the load-more block, or without the marker, is skipped.
		activity.pageCallback.onSuccess("", page("555", "666").replace("<div id=\"loadmore\"", "<div"), new HashMap<>());
		activity.pageCallback.onSuccess("", page("555", "666").replace("مواقف وطرائف", "x"), new HashMap<>());
		activity.pageCallback.onSuccess("", page("333", "444"), new HashMap<>());
		// Only the last accepted page's entries remain, so accepting a page replaces the lists
		// rather than adding to them, and the links keep only what follows /video.
		assertEquals(Arrays.asList("/333", "/444"), activity.videoLinks);
		assertEquals(Arrays.asList("333", "444"), activity.videoTitles);
	}
}
