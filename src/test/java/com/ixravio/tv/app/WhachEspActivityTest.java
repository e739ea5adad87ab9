/*
 * Passes a server list page to the episode screen's private callback. Only entries that carry
 * data-url become rows, each titled by its strong text, and tapping a row opens WebActivity with
 * that entry's address, &amp; decoded.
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
public class WhachEspActivityTest {

	@Test
	public void watchServersAreListedAndATapOpensThePlayer() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WhachEspActivity.class).putExtra("url", "https://site.test/episode/b-2/");
		WhachEspActivity activity = Robolectric.buildActivity(WhachEspActivity.class, intent).setup().get();
		String page = "<html><div class=\"Watch\"><titleshape>سيرفرات المشاهدة</titleshape><ul class=\"WatchServersList\">"
				+ "<li><btn data-url=\"https://srv.test/e/1?a=1&amp;b=2\"><strong>Server 1</strong></btn></li>"
				+ "<li><btn data-url=\"https://srv.test/e/2\"><strong>Server 2</strong></btn></li>"
				+ "<li><a href=\"#\"><i class=\"fa\"></i></a></li></ul></div></div></html>";
		// Read by reflection because the field is private; the list is checked right after, with
		// no idle.
		ReflectionHelpers.<RequestCallback>getField(activity, "callback").onSuccess("", page, new HashMap<>());
		ListView list = activity.findViewById(R.id.listView);
		// The third item has an anchor but no data-url, so it makes no row.
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Server 2", ((TextView) row.findViewById(R.id.textview1)).getText().toString());
		// Position 0 is passed with the second row's view; the intent follows the position, so it
		// carries server 1's address.
		list.performItemClick(row, 0, 0);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("https://srv.test/e/1?a=1&b=2", next.getStringExtra("url"));
	}
}
