/*
 * Opens MoviesAppActivity with a "type" extra against a database fixture loaded by TestSupport,
 * and checks which tile layout is visible and what a tile starts. A film tile should target the
 * host from the fixture's site-host setting. A series tile should fall back to a default host when
 * that setting is empty.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoviesAppActivityTest {

	/**
	 * Clears the fixture after each test so the next test does not inherit it.
	 */
	@After
	public void noDatabase() {
		TestSupport.database(null);
	}

	private static MoviesAppActivity open(String type, String database) {
		// The fixture is set before the activity is built because the activity reads it during
		// setup. The idle call afterwards lets the database events arrive before any assertion.
		TestSupport.database(database);
		Intent intent = new Intent().putExtra("title", "Hub").putExtra("type", type);
		MoviesAppActivity activity = Robolectric.buildActivity(MoviesAppActivity.class, intent).setup().get();
		TestSupport.idle();
		return activity;
	}

	@Test
	public void filmTilesOpenTheMovieGridOnTheSiteHost() {
		MoviesAppActivity activity = open("film", "site-host.json");
		assertEquals("Hub", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.film_layout).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.series_layout).getVisibility());
		// layout16 opens AflamWalidTvActivity. Its url is the fixture host plus a category path
		// and its search is the same host plus "/search".
		activity.findViewById(R.id.layout16).performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(AflamWalidTvActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("https://films.example.invalid/category/أفلام/افلام-عربي-arabic-movies/", opened.getStringExtra("url"));
		assertEquals("https://films.example.invalid/search", opened.getStringExtra("search"));
		assertEquals(activity.getString(R.string.movies_film_arabic), opened.getStringExtra("title"));
		// A screen closed before the database answers takes none of its events.
		assertEquals("", TestSupport.closedBeforeItsEvents(MoviesAppActivity.class, new Intent().putExtra("type", "film")).siteHost);
	}

	@Test
	public void seriesTilesOpenTheSeriesListOnTheDefaultHostWhenTheSettingIsEmpty() {
		// The "moslsl" type hides the film layout and shows the series layout. This fixture's
		// site-host value is empty.
		MoviesAppActivity activity = open("moslsl", "site-host-empty.json");
		assertEquals(View.GONE, activity.findViewById(R.id.film_layout).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.series_layout).getVisibility());
		// With the setting empty, the link expected from layout46 uses a default host instead of
		// the fixture's.
		activity.findViewById(R.id.layout46).performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(MoslslssActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("https://wecima.show/category/مسلسلات/مسلسلات-عربية/list/", opened.getStringExtra("link"));
		assertEquals(activity.getString(R.string.movies_series_arabic), opened.getStringExtra("title"));
	}
}
