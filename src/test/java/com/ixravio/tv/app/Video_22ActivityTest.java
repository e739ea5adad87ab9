/*
 * Tests the league video list screen by passing hand-built HTML to pageCallback. page places a
 * menu link before the container, then two videos inside it. The shapes cover three containers,
 * two title tags and both quote styles. The tests check the rows, the tap's intent, moving between
 * pages, and the parsed path, title and image lists.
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
public class Video_22ActivityTest {

	/** A listing page with two videos inside the given container, links quoted with q. */
	static String page(String container, String titleTag, String q) {
		// A count of two shows that the parser starts at the container and skips the menu link
		// placed before it.
		return "<a href=" + q + "/video/000/menu" + q + "><h3>Menu</h3></a>" + container
				+ "<a href=" + q + "/video/111/first" + q + "><img data-original=\"https://img.invalid/1.jpg\"></a>" + titleTag + "First</h3>"
				+ "<a href=" + q + "/video/222/second" + q + "><img data-original=\"https://img.invalid/2.jpg\"></a>" + titleTag + "Second</h3></div>";
	}

	private Video_22Activity start() {
		Intent intent = new Intent().putExtra("name", "Serie A").putExtra("video", "https://videos.invalid/league/videos/1269/serie-a");
		return Robolectric.buildActivity(Video_22Activity.class, intent).setup().get();
	}

	@Test
	public void listsVideosPagesAndOpensTheTappedOne() {
		Video_22Activity activity = start();
		// The header shows the name extra.
		assertEquals("Serie A", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
		activity.pageCallback.onSuccess("", page("<div class=\"categoryNews\">", "<h3>", "\""), new HashMap<>());
		ListView list = activity.findViewById(R.id.list_videos);
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Second", ((TextView) row.findViewById(R.id.textview8)).getText().toString());
		list.performItemClick(row, 1, 1);
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoWatchActivity.class.getName(), sent.getComponent().getClassName());
		// The token joins a fixed site host, /video and the stored path; the host of the video
		// extra is not used.
		assertEquals("https://mobile.btolat.com/video/222/second", sent.getStringExtra("token"));
		assertEquals("Second", sent.getStringExtra("title"));
		assertEquals("https://img.invalid/2.jpg", sent.getStringExtra("image"));
		TextView pageText = activity.findViewById(R.id.text_page);
		// Next moves the counter to 2 and leaves the item list empty until that page's answer
		// arrives; previous brings the counter back to 1.
		activity.findViewById(R.id.button_next).performClick();
		assertEquals("2", pageText.getText().toString());
		assertEquals(0, activity.videoItems.size());
		activity.findViewById(R.id.button_previous).performClick();
		assertEquals("1", pageText.getText().toString());
	}

	@Test
	public void eachPageShapeGivesLinksWithTheirSlash() {
		Video_22Activity activity = start();
		String[][] shapes = {
				{"<div class=\"rightBoxes\">", "<h3>", "\""},
				{"<div class=\"rightBoxes\">", "<h3>", "'"},
				{"<div class=\"categoryNews\">", "<h3>", "\""},
				{"<div class=\"categoryNews\">", "<h3>", "'"},
				{"<section id=\"videos-box\" class=\"post videosocial\">", "<h3 class=\"title\">", "\""}};
		for (String[] shape : shapes) {
			// Each shape is preceded by loadPage(true), and the lists are compared whole, so
			// nothing from the previous shape may remain.
			activity.loadPage(true);
			activity.pageCallback.onSuccess("", page(shape[0], shape[1], shape[2]), new HashMap<>());
			// The message names the container and quote, and each path keeps its leading slash
			// once /video is cut away.
			assertEquals(shape[0] + shape[2], Arrays.asList("/111/first", "/222/second"), activity.videoPaths);
			assertEquals("Second", activity.videoItems.get(1).get("title"));
			assertEquals(Arrays.asList("https://img.invalid/1.jpg", "https://img.invalid/2.jpg"), activity.videoImages);
		}
	}
}
