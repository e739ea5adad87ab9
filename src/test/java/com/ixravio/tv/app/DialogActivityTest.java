/*
 * Checks that the episode dialog passes the url it was started with to both of its follow-up
 * screens. The activity is built through its full lifecycle with a url extra. Each button is then
 * clicked in turn, and the next recorded start is read back from the activity's shadow.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {

	@Test
	public void watchAndDownloadHandTheEpisodeOn() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogActivity.class).putExtra("url", "https://site.test/episode/b-2/");
		DialogActivity activity = Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
		activity.findViewById(R.id.button_watch).performClick();
		Intent watch = shadowOf(activity).getNextStartedActivity();
		assertEquals(WhachEspActivity.class.getName(), watch.getComponent().getClassName());
		assertEquals("https://site.test/episode/b-2/", watch.getStringExtra("url"));
		// getNextStartedActivity takes intents off a queue one at a time. The watch intent has
		// already been taken, so this read sees only the download start.
		activity.findViewById(R.id.button_download).performClick();
		Intent download = shadowOf(activity).getNextStartedActivity();
		assertEquals(DownloadEspActivity.class.getName(), download.getComponent().getClassName());
		assertEquals("https://site.test/episode/b-2/", download.getStringExtra("url"));
	}
}
