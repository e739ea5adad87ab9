/*
 * Tests MoslslssActivity, the grid of series parsed from listing HTML. The first test feeds a
 * fixed page to PageParseListener synchronously and checks the rows, the tap intent, and padding
 * when some entries lack a titled element. The second runs a local HTTP server so that the retry
 * and next buttons make real requests. It then polls until the requests arrive and the grid has
 * rows, checking the page number in the path and that the rows are replaced rather than appended.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoslslssActivityTest {

	/**
	 * One grid entry: the title sits in a strong element with class hasyear next to a year span,
	 * and the image URL sits inside the data-lazy-style attribute. NamperEspActivityTest reuses
	 * this builder.
	 */
	static String item(String link, String img, String title) {
		return "<div class=\"Thumb--GridItem\"><a href=\"" + link + "\" title=\"" + title + "\"><span class=\"BG--GridItem\" data-lazy-style=\"--image:url("
				+ img + ");\"></span><strong class=\"hasyear\">" + title + "<span class=\"year\">2021</span></strong></a></div>";
	}

	/**
	 * A menu link, a grid of two series, and a page-numbers list with page 1 current.
	 */
	static final String PAGE = "<html><div class=\"Menu\"><a href=\"/\"><i class=\"fa\"></i> عرض المسلسلات</a></div><div class=\"Grid--WecimaPosts\">"
			+ item("https://site.test/series/a/", "https://site.test/a.jpg", "Series A")
			+ item("https://site.test/series/b/", "https://site.test/b.jpg", "Series B")
			+ "</div><ul class=\"page-numbers\"><li><span aria-current=\"page\">1</span></li></ul></html>";

	static MoslslssActivity start(String link) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoslslssActivity.class)
				.putExtra("link", link).putExtra("title", "مشاهدة وتحميل مسلسلات رمضان");
		// Both extras are set before setup, so the activity reads them during creation.
		return Robolectric.buildActivity(MoslslssActivity.class, intent).setup().get();
	}

	@Test
	public void seriesPageFillsTheGridAndATapOpensTheEpisodes() {
		MoslslssActivity activity = start("https://site.test/list/");
		// The title view is expected to show only the tail of the "title" extra, with its two
		// leading words dropped.
		assertEquals("مسلسلات رمضان", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
		// PageParseListener is built directly around the activity, so parsing and binding happen
		// on the test thread with no request.
		new PageParseListener(activity).onSuccess("", PAGE, new HashMap<>());
		GridView grid = activity.findViewById(R.id.grid_items);
		assertEquals(2, grid.getAdapter().getCount());
		View row = grid.getAdapter().getView(1, null, grid);
		assertEquals("Series B", ((TextView) row.findViewById(R.id.text_title_41e)).getText().toString());
		assertEquals(View.GONE, activity.findViewById(R.id.progress_loading).getVisibility());
		// Position 1 selects Series B. Its link, title and image are expected as the news, title
		// and img extras for NamperEspActivity.
		grid.performItemClick(row, 1, 1);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(NamperEspActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("https://site.test/series/b/", next.getStringExtra("news"));
		assertEquals("Series B", next.getStringExtra("title"));
		assertEquals("https://site.test/b.jpg", next.getStringExtra("img"));

		// Five series of which two have no title: the titles are padded to five, so each row binds.
		String untitled = item("https://site.test/series/x/", "https://site.test/x.jpg", "X").replace("hasyear", "plain");
		MoslslssActivity padded = start("https://site.test/list/");
		// Two untitled entries and Series C are inserted just before the grid closes, giving five
		// entries of which three have titles.
		new PageParseListener(padded).onSuccess("", PAGE.replace("</div><ul", untitled + untitled + item("https://site.test/series/c/", "https://site.test/c.jpg", "Series C") + "</div><ul"), new HashMap<>());
		assertEquals(5, padded.listCategory2.size());
		GridView paddedGrid = padded.findViewById(R.id.grid_items);
		// There is no assertion because the call itself is the check. If the title list were
		// shorter than five, binding position 4 would throw.
		paddedGrid.getAdapter().getView(4, null, paddedGrid);
	}

	@Test
	public void pagingRequestsLinkWithThePageNumberAndReplacesTheRows() throws Exception {
		List<String> paths = new ArrayList<>();
		// Port 0 asks the system for any free port on loopback. The actual port is read back below
		// to build the link.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			// The handler runs on the server's thread while the test thread reads the list, so
			// additions lock on the list.
			synchronized (paths) {
				paths.add(exchange.getRequestURI().getPath());
			}
			byte[] page = PAGE.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		server.start();
		try {
			MoslslssActivity activity = start("http://localhost:" + server.getAddress().getPort() + "/list/");
			GridView grid = activity.findViewById(R.id.grid_items);
			// The retry toast appears at once. The request it starts is then awaited as the first
			// recorded path.
			activity.findViewById(R.id.button_retry).performClick();
			assertEquals("لقد وصلت للحد الاقصى", ShadowToast.getTextOfLatestToast());
			awaitRows(grid, paths, 1);
			// Next advances the page label to 2 before its response arrives. The request path is
			// expected to be the link with "2/" appended.
			activity.findViewById(R.id.button_next).performClick();
			assertEquals("2", ((TextView) activity.findViewById(R.id.text_pagetitle)).getText().toString());
			awaitRows(grid, paths, 2);
			assertEquals("/list/2/", paths.get(1));
			assertEquals(2, grid.getAdapter().getCount());
			// Page 2 returns the same two items. A size of 2 rather than 4 shows the rows were
			// replaced.
			assertEquals(2, activity.listCategory3.size());
		} finally {
			server.stop(0);
		}
	}

	private static void awaitRows(GridView grid, List<String> paths, int requests) throws InterruptedException {
		// Polls up to 500 times at 10 ms, about five seconds. It stops once enough requests are
		// recorded and the grid's adapter exists with at least one item.
		for (int i = 0; i < 500 && (paths.size() < requests || grid.getAdapter() == null || ((MatchListAdapter2) grid.getAdapter()).items.size() == 0); i++) {
			Thread.sleep(10);
			TestSupport.idle();
		}
		assertEquals(requests, paths.size());
	}
}
