/*
 * Tests the film page screen. open starts it with url, img and title extras, idles, gives PAGE to
 * the private callback by reflection, then idles again so that follow-up work runs. PAGE holds a
 * title with a year span, a story block and two download links tagged 1080p and 720p. The tests
 * cover the filled texts, the quality spinner, hiding a missing story, sending the first link to
 * an installed player, and the fallback dialog's address taken from the database.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ViewActivityTest {

	static final String LINK_1080 = "https://dl.example.invalid/alpha-1080.mp4";
	static final String LINK_720 = "https://dl.example.invalid/alpha-720.mp4";

	/**
	 * The resolution tags set the spinner labels: 1080p shows as 1080p Full HD and 720p as 720p
	 * HD.
	 */
	static final String PAGE = "<html><h1 dir=\"auto\" itemprop=\"name\">Alpha<span>2024</span></h1>"
			+ "<div class=\"StoryMovieContent\">A quiet story.</div>"
			+ "<ul class=\"List--Download--Wecima--Single\">"
			+ "<li><a class=\"hoverable activable\" target=\"_blank\" href=\"" + LINK_1080 + "\"><i class=\"ion ion-md-tv\"></i><resolution>1080p</resolution></a></li>"
			+ "<li><a class=\"hoverable activable\" target=\"_blank\" href=\"" + LINK_720 + "\"><i class=\"ion ion-md-laptop\"></i><resolution>720p</resolution></a></li>"
			+ "</ul></html>";

	@After
	public void noDatabase() {
		// Clears the system property so the file chosen here does not reach later tests in the
		// same JVM.
		TestSupport.database(null);
	}

	private static ViewActivity open(String page) {
		Intent intent = new Intent(Intent.ACTION_VIEW)
				.putExtra("url", "https://films.example.invalid/watch/a/")
				.putExtra("img", "https://img.example.invalid/a.jpg")
				.putExtra("title", "Alpha");
		ViewActivity activity = Robolectric.buildActivity(ViewActivity.class, intent).setup().get();
		TestSupport.idle();
		// The field is private, so renaming callback in ViewActivity breaks this at run time, not
		// at compile time.
		ReflectionHelpers.<RequestCallback>getField(activity, "callback").onSuccess("", page, new HashMap<>());
		TestSupport.idle();
		return activity;
	}

	@Test
	public void pageFillsTheScreenAndWatchOpensTheChosenQuality() {
		ViewActivity activity = open(PAGE);
		assertEquals("Alpha", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
		assertEquals("A quiet story.", ((TextView) activity.findViewById(R.id.descriptionText)).getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.contentLayout).getVisibility());
		Spinner spinner = activity.findViewById(R.id.serverSpinner);
		assertEquals(2, spinner.getAdapter().getCount());
		assertEquals("1080p Full HD", spinner.getAdapter().getItem(0));
		assertEquals("720p HD", spinner.getAdapter().getItem(1));

		// Idling after the selection lets the selection listener run, so the primary button uses
		// LINK_720.
		spinner.setSelection(1);
		TestSupport.idle();
		activity.findViewById(R.id.primaryButton).performClick();
		Intent watch = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, watch.getAction());
		assertEquals(LINK_720, watch.getDataString());
	}

	@Test
	public void pageWithoutStoryHidesIt() {
		ViewActivity activity = open(PAGE.replace("StoryMovieContent", "Other"));
		// Without the StoryMovieContent block, only the description is GONE; the content layout
		// stays visible.
		assertEquals(View.GONE, activity.findViewById(R.id.descriptionText).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.contentLayout).getVisibility());
	}

	@Test
	public void playerGetsTheLinkWhenInstalled() {
		TestSupport.install("com.btv.player");
		ViewActivity activity = open(PAGE);
		activity.findViewById(R.id.secondaryButton).performClick();
		Intent player = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.btv.player", player.getComponent().getPackageName());
		// With no quality chosen, the first link, 1080p, is sent with type channel.
		assertEquals(LINK_1080, player.getStringExtra("bsr_channel"));
		assertEquals("channel", player.getStringExtra("type"));
	}

	@Test
	public void missingPlayerOffersTheDatabaseLinkOrTheStore() {
		// The positive button below is expected to open the player address held in this file.
		TestSupport.database("forza-player-link.json");
		ViewActivity activity = open(PAGE);
		activity.findViewById(R.id.secondaryButton).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.idle();
		assertEquals("https://get.example.invalid/player.apk", shadowOf(activity).getNextStartedActivity().getDataString());

		// With no file there is no link, so the button falls back to the Play Store page for the
		// player package.
		TestSupport.database(null);
		activity = open(PAGE);
		activity.findViewById(R.id.secondaryButton).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.idle();
		assertEquals("https://play.google.com/store/apps/details?id=com.btv.player", shadowOf(activity).getNextStartedActivity().getDataString());

		// A first link entry without a url leaves the store page.
		TestSupport.database("players-without-url.json");
		assertEquals("", open(PAGE).currentLink);
		// A screen closed before the database answers takes none of its events.
		TestSupport.database("forza-player-link.json");
		assertEquals("", TestSupport.closedBeforeItsEvents(ViewActivity.class, new Intent().putExtra("url", "https://films.example.invalid/watch/a/")).currentLink);
	}
}
