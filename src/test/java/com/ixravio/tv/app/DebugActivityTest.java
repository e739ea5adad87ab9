/*
 * Starts DebugActivity with an "error" extra, then checks that its dialog shows the message and
 * that the positive button finishes the screen.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

	@Test
	public void showsErrorAndButtonClosesScreen() {
		DebugActivity activity = Robolectric.buildActivity(DebugActivity.class, new Intent().putExtra("error", "java.lang.IllegalStateException: boom")).setup().get();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// Only a substring is checked, so any text the dialog adds around the error still passes.
		assertTrue(shadowOf(dialog).getMessage().toString().contains("boom"));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work posted by the click before isFinishing is checked.
		TestSupport.idle();
		assertTrue(activity.isFinishing());
	}
}
