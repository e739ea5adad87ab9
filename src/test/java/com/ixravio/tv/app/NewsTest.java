/*
 * Exercises NewsListActivity and ViewNewsActivity by building news HTML in code and passing it
 * straight to their private callbacks. The list test checks row binding, entity decoding, the
 * article intent, and paging: moving to page 2 clears the list until that page's response arrives,
 * and previous goes back to 1. The article test checks that only the body paragraphs are joined
 * into the body text.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

	/**
	 * Looks the field up on the runtime class by name, because the two activities keep their
	 * callbacks under different names.
	 */
	private static RequestCallback callback(Object activity, String name) throws Exception {
		Field field = activity.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (RequestCallback) field.get(activity);
	}

	/**
	 * The link is relative, the image sits in data-original, and the title is in an h3 after the
	 * category tag and time.
	 */
	private static String item(String id, String title, String tag, String time) {
		return "<div class=\"item\"><a href=\"/news/" + id + "\"><img data-original=\"https://img.invalid/" + id + ".jpg\"></a>"
				+ "<a class=\"categoryTag\">" + tag + "</a><span class=\"time\">" + time + "</span><h3>" + title + "</h3></div>";
	}

	private static String page(String items) {
		// The pagination nav is included so the page has paging markup, although only its presence
		// is shown here.
		return "<html><div class=\"categoryNews\">" + items + "</div><nav id=\"pagination-nav\"><a>2</a></nav></html>";
	}

	private static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void newsListShowsRowsPagesAndOpensTheTappedArticle() throws Exception {
		NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class, new Intent()).setup().get();
		RequestCallback callback = callback(activity, "loadCallback");
		callback.onSuccess("", page(item("101/cup-final", "Cup final", "Egypt", "1h")
				+ item("102/coach", "New &quot;coach&quot;", "Spain", "2h")), new HashMap<>());
		ListView list = activity.findViewById(R.id.news_list);
		assertEquals(2, list.getAdapter().getCount());
		View second = row(list, 1);
		assertEquals("New \"coach\"", ((TextView) second.findViewById(R.id.title)).getText().toString());
		assertEquals("Spain", ((TextView) second.findViewById(R.id.text_title_41e)).getText().toString());
		assertEquals("2h", ((TextView) second.findViewById(R.id.time)).getText().toString());
		second.findViewById(R.id.card).performClick();
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(ViewNewsActivity.class.getName(), open.getComponent().getClassName());
		// The relative link is expected with a site host prefixed.
		assertEquals("https://www.btolat.com/news/102/coach", open.getStringExtra("news"));
		assertEquals("New \"coach\"", open.getStringExtra("title"));
		assertEquals("https://img.invalid/102/coach.jpg", open.getStringExtra("img"));

		// Next sets the page label to 2 and empties the list at once. The count of 0 is checked
		// before the page 2 response is passed in.
		activity.findViewById(R.id.news_next).performClick();
		TextView pageText = activity.findViewById(R.id.news_page);
		assertEquals("2", pageText.getText().toString());
		assertEquals(0, list.getAdapter().getCount());
		// The same callback object serves every page, so it is fetched once above and reused.
		callback.onSuccess("", page(item("201/derby", "Derby", "Egypt", "3h")), new HashMap<>());
		assertEquals(1, list.getAdapter().getCount());
		row(list, 0).findViewById(R.id.card).performClick();
		assertEquals("https://www.btolat.com/news/201/derby", shadowOf(activity).getNextStartedActivity().getStringExtra("news"));
		activity.findViewById(R.id.news_previous).performClick();
		assertEquals("1", pageText.getText().toString());
	}

	@Test
	public void articleShowsTitleAndItsParagraphs() throws Exception {
		Intent start = new Intent().putExtra("news", "https://news.invalid/101").putExtra("title", "Cup final")
				.putExtra("img", "https://img.invalid/101.jpg");
		ViewNewsActivity activity = Robolectric.buildActivity(ViewNewsActivity.class, start).setup().get();
		assertEquals("Cup final", ((TextView) activity.findViewById(R.id.headlineText)).getText().toString());
		// The h1 and the box div are excluded. Only the paragraphs inside article-body are kept,
		// joined by one space: "Ahly won the cup." plus "The final ended 2-1.".
		callback(activity, "callback").onSuccess("", "<html><h1>Cup final</h1><div class=\"article-body\"><p>Ahly won the cup.</p>"
				+ "<p>The final ended 2-1.</p></div><div class=\"box\">More news</div></html>", new HashMap<>());
		assertEquals("Ahly won the cup. The final ended 2-1.", ((TextView) activity.findViewById(R.id.bodyText)).getText().toString());
	}
}
