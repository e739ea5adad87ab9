/*
 * Feeds hand-written download markup straight into the download screen's request callback, then
 * checks the list it builds and what a row tap starts. server renders one list item in the nesting
 * the parser reads. The activity is set up first so that its views and callback exist. The private
 * callback is then pulled out by reflection and called on the test thread, so no request is made.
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
public class DownloadEspActivityTest {

	static String server(String link, String icon, String resolution) {
		return "<li><a class=\"hoverable activable\" target=\"_blank\" href=\"" + link + "\"><resolution><i class=\"ion ion-md-" + icon + "\"></i>"
				+ resolution + "</resolution></a></li>";
	}

	@Test
	public void downloadServersShowTheirResolutionsAndATapOpensTheLinkChooser() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadEspActivity.class).putExtra("url", "https://site.test/episode/b-2/");
		DownloadEspActivity activity = Robolectric.buildActivity(DownloadEspActivity.class, intent).setup().get();
		// The page ends with an extra item linking to "#". The count of 2 asserted below shows
		// that only the two resolution entries become rows.
		String page = "<html><div class=\"Download\"><titleshape>سيرفرات التحميل</titleshape><ul class=\"List--Download\">"
				+ server("https://dl.test/1080", "tv", "1080p") + server("https://dl.test/480", "phone-portrait", "480p")
				+ "<li><a href=\"#\">more</a></li></ul></div></div></html>";
		ReflectionHelpers.<RequestCallback>getField(activity, "callback").onSuccess("", page, new HashMap<>());
		ListView list = activity.findViewById(R.id.list_downloads);
		assertEquals(2, list.getAdapter().getCount());
		// Row 1 is inflated only to read its label.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("480p", ((TextView) row.findViewById(R.id.txtV_title)).getText().toString());
		// The click passes position 0, not the row's own position, so the started chooser carries
		// the first server's link.
		list.performItemClick(row, 0, 0);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Dialog2Activity.class.getName(), next.getComponent().getClassName());
		assertEquals("https://dl.test/1080", next.getStringExtra("url"));
	}
}
