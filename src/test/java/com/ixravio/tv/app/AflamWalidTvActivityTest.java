/*
 * Drives AflamWalidTvActivity with a loader that only records the addresses it is given, then
 * feeds canned HTML straight into pageCallback. One test checks that a listing page fills the grid
 * and that a tap on an item opens ViewActivity with that item's link, image and title. The other
 * checks the page limit, the page addresses, the search address and a search page's markup. It
 * also checks that the image_search view closes the screen.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AflamWalidTvActivityTest {

	/** Keeps the addresses the screen asks for instead of fetching them. */
	static class Requests extends HttpRequestHelper {
		/**
		 * Addresses in call order. Nothing is fetched, so pages arrive only through
		 * pageCallback.onSuccess.
		 */
		final List<String> urls = new ArrayList<>();

		Requests(Activity activity) {
			super(activity);
		}

		@Override
		public void startRequest(String method, String url, String tag, RequestCallback callback) {
			urls.add(url);
		}
	}

	/**
	 * Builds one grid card in the markup the parser reads: the link in href, the title inside the
	 * title attribute between fixed words, and the image inside "--image:url(...)".
	 */
	static String item(String link, String title, String image) {
		return "<div class=\"Thumb--GridItem\"><a href=\"" + link + "\" title=\"مشاهدة فيلم " + title + " مترجم\">"
				+ "<span class=\"BG--GridItem\" data-lazy-style=\"--image:url(" + image + ");\"></span>"
				+ "<span class=\"year\">2024</span></a></div>";
	}

	private static AflamWalidTvActivity start() {
		Intent intent = new Intent(Intent.ACTION_VIEW)
				.putExtra("url", "https://films.example.invalid/category/x")
				.putExtra("search", "https://films.example.invalid/search")
				.putExtra("title", "مشاهدة وتحميل أفلام");
		AflamWalidTvActivity activity = Robolectric.buildActivity(AflamWalidTvActivity.class, intent).setup().get();
		// Swapped in after setup, so a request made during onCreate went to the real loader. Only
		// later requests are recorded.
		activity.pageLoader = new Requests(activity);
		return activity;
	}

	private static String rowTitle(GridView grid, int position) {
		// A null convertView makes the adapter inflate and bind a fresh row, so the text comes
		// from the adapter's own binding.
		View row = grid.getAdapter().getView(position, null, grid);
		return ((TextView) row.findViewById(R.id.itemsTextview2)).getText().toString();
	}

	@Test
	public void listingPageFillsTheGridAndATapOpensTheTitle() {
		AflamWalidTvActivity activity = start();
		assertEquals("أفلام", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
		assertEquals("1", ((TextView) activity.findViewById(R.id.text_page)).getText().toString());
		// A listing page has its items after the slider and the heading and before the footer. Two
		// cards give two rows.
		activity.pageCallback.onSuccess("", "<html><wecimaslider></wecimaslider><h2> آخر الإضافات</h2>"
				+ item("https://films.example.invalid/watch/a/", "Alpha", "https://img.example.invalid/a.jpg")
				+ item("https://films.example.invalid/watch/b/", "Beta", "https://img.example.invalid/b.jpg")
				+ "<footer>تابع وي سيم</footer></html>", new HashMap<>());
		GridView grid = activity.findViewById(R.id.grid_results);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("Alpha", rowTitle(grid, 0));
		assertEquals("Beta", rowTitle(grid, 1));
		assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());

		// The click goes to the row's inner layout, not through the grid, so it is the adapter's
		// own listener that opens the title.
		grid.getAdapter().getView(1, null, grid).findViewById(R.id.itemsLnLayout).performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(ViewActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("https://films.example.invalid/watch/b/", opened.getStringExtra("url"));
		assertEquals("https://img.example.invalid/b.jpg", opened.getStringExtra("img"));
		assertEquals("Beta", opened.getStringExtra("title"));
	}

	@Test
	public void pagesStopAtOneSearchAsksForTheTypedTextAndBackCloses() {
		AflamWalidTvActivity activity = start();
		List<String> urls = ((Requests) activity.pageLoader).urls;
		// On page 1, previous shows the limit toast and requests nothing.
		activity.findViewById(R.id.button_secondary).performClick();
		assertEquals("لقد وصلت للحد الاقصى", ShadowToast.getTextOfLatestToast());
		assertTrue(urls.isEmpty());
		activity.findViewById(R.id.button_tertiary).performClick();
		// Next, then previous. Each request appends "/page/N/" to the url extra, first 2 and then
		// 1, and the label ends back at 1.
		activity.findViewById(R.id.button_secondary).performClick();
		assertEquals("https://films.example.invalid/category/x/page/2/", urls.get(0));
		assertEquals("https://films.example.invalid/category/x/page/1/", urls.get(1));
		assertEquals("1", ((TextView) activity.findViewById(R.id.text_page)).getText().toString());

		activity.searchInput.setText("gamma");
		// The typed text goes after the search extra and a slash, so "gamma" becomes
		// ".../search/gamma".
		activity.findViewById(R.id.button_primary).performClick();
		assertEquals("https://films.example.invalid/search/gamma", urls.get(2));
		// A search page has no listing heading: its items follow the slider.
		activity.pageCallback.onSuccess("", "<html><wecimaslider></wecimaslider>"
				+ item("https://films.example.invalid/watch/g/", "Gamma", "https://img.example.invalid/g.jpg")
				+ item("https://films.example.invalid/watch/g2/", "Gamma 2", "https://img.example.invalid/g2.jpg")
				+ "</html>", new HashMap<>());
		GridView grid = activity.findViewById(R.id.grid_results);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("Gamma 2", rowTitle(grid, 1));

		// The view with id image_search acts as back on this screen: clicking it finishes the
		// activity.
		activity.findViewById(R.id.image_search).performClick();
		assertTrue(activity.isFinishing());
	}
}
