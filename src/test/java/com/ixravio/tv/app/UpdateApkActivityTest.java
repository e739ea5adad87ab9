/*
 * Opens the update screen with url, notes and version extras, checks that both texts show the
 * extras as given, and checks that the button starts an ACTION_VIEW intent whose data is the url.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdateApkActivityTest {

	@Test
	public void showsVersionAndNotesAndButtonOpensUrl() {
		// The version extra includes its prefix, so the screen is expected to show it unchanged
		// rather than format it.
		Intent intent = new Intent().putExtra("url", "https://example.com/app.apk").putExtra("new", "Fixes").putExtra("ver", "Version : 2.0");
		UpdateApkActivity activity = Robolectric.buildActivity(UpdateApkActivity.class, intent).setup().get();
		assertEquals("Version : 2.0", ((TextView) activity.findViewById(R.id.updateVersionText)).getText().toString());
		assertEquals("Fixes", ((TextView) activity.findViewById(R.id.updateNotesText)).getText().toString());
		activity.findViewById(R.id.updateButton).performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("https://example.com/app.apk", opened.getDataString());
	}
}
