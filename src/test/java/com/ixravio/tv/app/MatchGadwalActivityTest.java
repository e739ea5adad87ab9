/*
 * Drives MatchGadwalActivity without a network by building match-centre HTML in code and passing
 * it straight to the activity's private response callback. The tests then read the resulting
 * ListView rows, clipboard contents and started intents. The last test bypasses parsing: it fills
 * the activity's parallel lists by hand to check how MatchListAdapter maps status words to labels
 * and colours, and page times to 12-hour text.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MatchGadwalActivityTest {

	/** One match block of the match centre, in the shape the parser's markers expect. */
	private static String match(String id, String status, String score, String time, String teamA, String teamB) {
		// The same score string is written into both score spans. The link is relative, so the
		// test expects the activity to prefix it with a site host when it builds the "url" extra.
		return "<div liveScoreMatchId=\"" + id + "\" class=\"liItem\"><a href=\"/match/" + id + "/x\"><div class=\"allData\">"
				+ "<div class=\"topData\"><div class=\"matchStatus\"><span>" + status + "</span></div></div>"
				+ "<div class=\"teamsData\"><div class=\"teamA\"><img src=\"https://img.test/" + teamA + ".png\" alt=\"" + teamA + "\"></div>"
				+ "<div class=\"MResult\"><span class=\"score\">" + score + "</span><span>-</span><span class=\"score\">" + score + "</span>"
				+ "<span class=\"time\">" + time + "</span></div>"
				+ "<div class=\"teamB\"><img src=\"https://img.test/" + teamB + ".png\" alt=\"" + teamB + "\"></div>"
				+ "<div class=\"leftCol\"></div></div><!-- Match Result --></div></a></div>";
	}

	/**
	 * Reads the private responseCallback field by reflection and calls onSuccess synchronously.
	 * The first argument is empty and the third is an empty map, so the activity's handling must
	 * rely only on the HTML string.
	 */
	private static void deliver(MatchGadwalActivity activity, String html) throws Exception {
		Field field = MatchGadwalActivity.class.getDeclaredField("responseCallback");
		field.setAccessible(true);
		((RequestCallback) field.get(activity)).onSuccess("", html, new HashMap<String, Object>());
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void matchesShowInRowsAndATapOpensTheMatch() throws Exception {
		MatchGadwalActivity activity = Robolectric.buildActivity(MatchGadwalActivity.class).setup().get();
		// The page includes the "<!-- Checkbox -->" marker. The parse-failure test leaves it out,
		// which is enough to send the activity down its error path.
		deliver(activity, "<html><body><!-- Checkbox -->" + match("101", "الشوط الثاني", "1", "21:00", "Ahly", "Zamalek")
				+ match("102", "لم تبدأ", "-", "12:30", "Ismaily", "Masry") + "</body></html>");

		ListView list = activity.findViewById(R.id.matchList);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
		// Passing a null convertView makes the adapter inflate a fresh row, so the row's text
		// reflects only the data at position 0.
		View live = list.getAdapter().getView(0, null, list);
		// text71 shows teamB and text89 shows teamA, which is the reverse of their order on the
		// page.
		assertEquals("Zamalek", text(live, R.id.text71));
		assertEquals("Ahly", text(live, R.id.text89));
		// A page time of 21:00 is expected as 9:00 PM: the hour drops by 12 and the leading zero
		// goes.
		assertEquals("9:00 PM", text(live, R.id.text80));
		assertEquals("جارية الآن", text(live, R.id.text56));
		// The live label is coloured 0xffd50000. The int literal carries full alpha, so
		// getCurrentTextColor must match bit for bit.
		assertEquals(0xffd50000, ((TextView) live.findViewById(R.id.text56)).getCurrentTextColor());
		View later = list.getAdapter().getView(1, null, list);
		assertEquals("Masry", text(later, R.id.text71));
		// 12:30 keeps its hour and gains " PM". Noon is not reduced to 0.
		assertEquals("12:30 PM", text(later, R.id.text80));
		assertEquals("لم تبدأ", text(later, R.id.text56));

		// Tapping text25 copies "teamB-teamA", here "Masry-Ismaily", to the clipboard.
		later.findViewById(R.id.text25).performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("Masry-Ismaily", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		// Tapping the row container opens HinActivity. name1 and img1 belong to teamB and name2
		// and img2 to teamA, matching the row's display order.
		live.findViewById(R.id.linear200).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(HinActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("جارية الآن", next.getStringExtra("way"));
		assertEquals("9:00 PM", next.getStringExtra("time"));
		assertEquals("Zamalek", next.getStringExtra("name1"));
		assertEquals("Ahly", next.getStringExtra("name2"));
		assertEquals("https://www.yallakora.com/match/101/x", next.getStringExtra("url"));
		assertEquals("https://img.test/Zamalek.png", next.getStringExtra("img1"));
		assertEquals("https://img.test/Ahly.png", next.getStringExtra("img2"));
	}

	@Test
	public void aDayWithoutMatchesShowsTheEmptyLayout() throws Exception {
		MatchGadwalActivity activity = Robolectric.buildActivity(MatchGadwalActivity.class).setup().get();
		// The marker is present but there are no match blocks, so the empty layout (side) is shown
		// and the header is hidden instead of an empty list.
		deliver(activity, "<html><body><!-- Checkbox --><p>no matches</p></body></html>");
		assertEquals(View.VISIBLE, activity.findViewById(R.id.side).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.header).getVisibility());
	}

	@Test
	public void aPageThatFailsToParseStopsTheProgressBarAndSaysSo() throws Exception {
		MatchGadwalActivity activity = Robolectric.buildActivity(MatchGadwalActivity.class).setup().get();
		// Without the marker the parse fails. The progress bar must still be hidden and an error
		// toast shown, so the screen is not left spinning.
		deliver(activity, "<html><body>" + match("101", "لم تبدأ", "-", "12:30", "Ismaily", "Masry") + "</body></html>");
		assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
		assertEquals("حدث خطا", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void statusWordsAndTwelveHourTimes() {
		MatchGadwalActivity activity = Robolectric.buildActivity(MatchGadwalActivity.class).setup().get();
		// Each row gives a page status, a page time, the expected shown status, the expected
		// colour as ARGB hex, and the expected shown time. Morning times keep their page text and
		// gain " AM", as in 09:30 becoming "09:30 AM". The fifth status word is expected to show
		// the same label and red as a match in play.
		String[][] rows = {
				// page status, page time, shown status, colour, shown time
				{"الشوط الأول", "13:05", "جارية الآن", "ffd50000", "1:05 PM"},
				{"استراحة", "23:45", "استراحة", "ffff9800", "11:45 PM"},
				{"انتهت", "12:00", "انتهت", "ff000000", "12:00 PM"},
				{"لم تبدأ", "09:30", "لم تبدأ", "ff1a237e", "09:30 AM"},
				{"مؤجلة", "16:00", "جارية الآن", "ffd50000", "4:00 PM"},
		};
		// The adapter reads several parallel lists by position, so one entry goes into each list
		// per row to keep them aligned. classList carries the page time and spanTextList the
		// status word.
		for (String[] row : rows) {
			HashMap<String, Object> item = new HashMap<>();
			item.put("name", "A");
			activity.matchItems.add(item);
			activity.imageUrls.add("");
			activity.imageList.add("");
			activity.linkList.add("");
			activity.altTextList.add("B");
			activity.classList.add(row[1]);
			activity.spanTextList.add(row[0]);
		}
		// Built directly from the activity's lists, so no HTML or callback is involved here.
		MatchListAdapter adapter = new MatchListAdapter(activity, activity.matchItems);
		for (int i = 0; i < rows.length; i++) {
			View view = adapter.getView(i, null, null);
			assertEquals(rows[i][0], rows[i][2], text(view, R.id.text56));
			// The hex is parsed as a long and then cast, because a value such as ffd50000 exceeds
			// Integer.MAX_VALUE and Integer.parseInt would throw. The cast keeps the low 32 bits,
			// giving the negative int Android uses for that colour.
			assertEquals(rows[i][0], (int) Long.parseLong(rows[i][3], 16), ((TextView) view.findViewById(R.id.text56)).getCurrentTextColor());
			assertEquals(rows[i][1], rows[i][4], text(view, R.id.text80));
		}
	}
}
