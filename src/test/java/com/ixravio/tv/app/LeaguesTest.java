/*
 * Tests the league screens: the tile list that opens a league menu, the menu that opens standings
 * and scorers, and the standings and scorers lists parsed from markup. Tiles and menu buttons are
 * checked through the intents they start. The two list screens are built first and then given
 * hand-written markup through their private requestCallback, which callback fetches by reflection.
 * team and player render one row in the markup each parser reads, and cell inflates a fresh row
 * view to read one field.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class LeaguesTest {

	/**
	 * Every tile starts the menu screen with three extras: the standings url under cup, the
	 * scorers url under goals, and a display title.
	 */
	private static void assertLeague(Intent intent, String cup, String goals, String title) {
		assertEquals(ChampionActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(cup, intent.getStringExtra("cup"));
		assertEquals(goals, intent.getStringExtra("goals"));
		assertEquals(title, intent.getStringExtra("title"));
	}

	private static RequestCallback callback(Object activity, String name) throws Exception {
		Field field = activity.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (RequestCallback) field.get(activity);
	}

	private static TextView cell(ListView list, int row, int id) {
		return list.getAdapter().getView(row, null, list).findViewById(id);
	}

	@Test
	public void tilesOpenTheLeagueMenuAndAnimateTheTappedTile() {
		DawryListActivity activity = Robolectric.buildActivity(DawryListActivity.class).setup().get();
		activity.germanLeagueItem.performClick();
		assertLeague(shadowOf(activity).getNextStartedActivity(), "https://jdwel.com/2024-2025-german-bundesliga/",
				"https://jdwel.com/2024-2025-german-bundesliga-scorers/", "الدورى الالمانى");
		// Animations are captured before the click. Afterwards the untouched tile keeps the same
		// object, while the tapped tile has a new one.
		Animation spanish = activity.championsLeagueItem.getAnimation();
		Animation argentina = activity.argentinaLeagueItem.getAnimation();
		activity.argentinaLeagueItem.performClick();
		assertLeague(shadowOf(activity).getNextStartedActivity(), "https://jdwel.com/2024-superliga-argentina/",
				"https://jdwel.com/2024-superliga-argentina-scorers/", "الدورى الارجنتيني");
		assertSame(spanish, activity.championsLeagueItem.getAnimation());
		assertNotSame(argentina, activity.argentinaLeagueItem.getAnimation());
	}

	@Test
	public void menuButtonsOpenStandingsAndScorersWithTheLeague() {
		Intent start = new Intent().putExtra("cup", "https://cup.invalid/").putExtra("goals", "https://goals.invalid/")
				.putExtra("title", "الدورى المصرى");
		ChampionActivity activity = Robolectric.buildActivity(ChampionActivity.class, start).setup().get();
		Button cup = activity.findViewById(R.id.cup_btn);
		// The standings button's label is a fixed prefix joined to the title extra.
		assertEquals("ترتيب الدورى المصرى", cup.getText().toString());
		cup.performClick();
		Intent standings = shadowOf(activity).getNextStartedActivity();
		assertEquals(CupActivity.class.getName(), standings.getComponent().getClassName());
		assertEquals("https://cup.invalid/", standings.getStringExtra("cup"));
		// The menu passes the title on under the key titles. That is the key the two list screens
		// read, as the later tests show.
		assertEquals("الدورى المصرى", standings.getStringExtra("titles"));
		activity.findViewById(R.id.goals_btn).performClick();
		Intent scorers = shadowOf(activity).getNextStartedActivity();
		assertEquals(GoalsActivity.class.getName(), scorers.getComponent().getClassName());
		assertEquals("https://goals.invalid/", scorers.getStringExtra("goals"));
		assertEquals("الدورى المصرى", scorers.getStringExtra("titles"));
	}

	/**
	 * The parameters follow the order in which the row's views are checked, not the column order.
	 * Goals go in an unclassed cell inside a span, and points go inside strong.
	 */
	private static String team(String name, int played, int goals, int points, int won, int drawn, int lost) {
		return "<tr><td class=\"team_logo\"> <img src=\"https://img.invalid/" + name + ".png\" /></td><td class=\"team\"><div>" + name
				+ "</div></td><td class=\"pld\">" + played + "</td><td class=\"won\">" + won + "</td><td class=\"draw\">" + drawn
				+ "</td><td class=\"lost\">" + lost + "</td><td><span>" + goals + "</span></td><td class=\"diff\">0</td>"
				+ "<td class=\"pts\"><strong>" + points + "</strong></td></tr>";
	}

	@Test
	public void standingsListOneRowPerTeamWithItsColumns() throws Exception {
		Intent start = new Intent().putExtra("cup", "https://cup.invalid/").putExtra("titles", "الدورى المصرى");
		CupActivity activity = Robolectric.buildActivity(CupActivity.class, start).setup().get();
		assertEquals("ترتيب فرق الدورى المصرى", ((TextView) activity.findViewById(R.id.text)).getText().toString());
		// The thead row and the trailing ranks_guide div frame the tbody. Three team rows give
		// three list rows.
		String page = "<table><thead><tr><th>#</th></tr></thead><tbody>" + team("Ahly", 10, 25, 26, 8, 2, 0)
				+ team("Zamalek", 10, 18, 20, 6, 2, 2) + team("Pyramids", 9, 15, 17, 5, 2, 2)
				+ "</tbody></table><div class=\"ranks_guide\">";
		callback(activity, "requestCallback").onSuccess("", page, new HashMap<>());
		ListView list = activity.findViewById(R.id.mlistview);
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Zamalek", cell(list, 1, R.id.nametxt).getText().toString());
		// For row 1 the values land as follows: played 10 in players_name, goals 18 in happy,
		// points 20 in team3, won 6 in alex_fc_1, drawn 2 in idtable, lost 2 in players_textscore.
		assertEquals("10", cell(list, 1, R.id.players_name).getText().toString());
		assertEquals("18", cell(list, 1, R.id.happy).getText().toString());
		assertEquals("20", cell(list, 1, R.id.team3).getText().toString());
		assertEquals("6", cell(list, 1, R.id.alex_fc_1).getText().toString());
		assertEquals("2", cell(list, 1, R.id.idtable).getText().toString());
		assertEquals("2", cell(list, 1, R.id.players_textscore).getText().toString());
		assertEquals("Pyramids", cell(list, 2, R.id.nametxt).getText().toString());
		assertEquals("17", cell(list, 2, R.id.team3).getText().toString());
	}

	/**
	 * One scorer entry: rank, name with photo, team badge and goal count, in the nesting the
	 * scorers parser reads.
	 */
	private static String player(int rank, String name, String team, int goals) {
		return "<div class=\"row\"><div class=\"col-1 p-0 my-auto\">" + rank + "</div><div class=\"col\"><img class=\"player_photo\" src=\"https://img.invalid/"
				+ name + ".png\"><a class=\"main_name\">" + name + "</a><div class=\"team badge\"> <img src=\"https://img.invalid/" + team
				+ ".png\"><span class=\"team_name\">" + team + "</span></div></div><div><span>" + goals + "</span></div></div>";
	}

	@Test
	public void scorersListNameTeamAndGoals() throws Exception {
		Intent start = new Intent().putExtra("goals", "https://goals.invalid/").putExtra("titles", "الدورى المصرى");
		GoalsActivity activity = Robolectric.buildActivity(GoalsActivity.class, start).setup().get();
		assertEquals("هدافي الدورى المصرى", ((TextView) activity.findViewById(R.id.goals_title)).getText().toString());
		// The head block before the list and the note_list after it frame the two entries.
		String page = "<div class=\"head\"><div>>الأهداف</div></div><div class=\"list\">" + player(1, "Wesam", "Ahly", 12)
				+ player(2, "Mayele", "Pyramids", 10) + "</div></div><ul class=\"note_list m-3\"><li>x</li></ul>";
		callback(activity, "requestCallback").onSuccess("", page, new HashMap<>());
		ListView list = activity.findViewById(R.id.goals_list);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Mayele", cell(list, 1, R.id.txtV_title).getText().toString());
		assertEquals("Pyramids", cell(list, 1, R.id.txtv_team).getText().toString());
		assertEquals("10", cell(list, 1, R.id.txt_score).getText().toString());
		// The rank lands in txtv_min and the goal count in txt_score.
		assertEquals("2", cell(list, 1, R.id.txtv_min).getText().toString());
		assertEquals("Wesam", cell(list, 0, R.id.txtV_title).getText().toString());
		assertEquals("12", cell(list, 0, R.id.txt_score).getText().toString());
	}
}
