/*
 * Opens NamperEspActivity for one series and checks that the title comes from the intent. It then
 * passes an episodes page to the private loadCallback and checks that the list shows each episode
 * and that a tap opens DialogActivity with that episode's link.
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
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class NamperEspActivityTest {

	@Test
	public void seriesPageListsTheEpisodesAndATapOpensTheChooser() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NamperEspActivity.class)
				.putExtra("news", "https://site.test/series/b/").putExtra("title", "Series B").putExtra("img", "https://site.test/b.jpg");
		// The series title must show right after setup, before any page is delivered.
		NamperEspActivity activity = Robolectric.buildActivity(NamperEspActivity.class, intent).setup().get();
		assertEquals("Series B", ((TextView) activity.findViewById(R.id.text_series_title)).getText().toString());
		String page = "<html><h1>Series B</h1><div class=\"Grid\">"
				+ MoslslssActivityTest.item("https://site.test/episode/b-1/", "https://site.test/b1.jpg", "Episode 1")
				+ MoslslssActivityTest.item("https://site.test/episode/b-2/", "https://site.test/b2.jpg", "Episode 2")
				+ "</div></html>";
		// ReflectionHelpers reads the private field, so the page is handled synchronously without
		// a request.
		ReflectionHelpers.<RequestCallback>getField(activity, "loadCallback").onSuccess("", page, new HashMap<>());
		ListView list = activity.findViewById(R.id.list_episodes);
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Episode 2", ((TextView) row.findViewById(R.id.text_title_41e)).getText().toString());
		// Position 1 is Episode 2. Its link is expected as the "url" extra.
		list.performItemClick(row, 1, 1);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(DialogActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("https://site.test/episode/b-2/", next.getStringExtra("url"));
	}
}
