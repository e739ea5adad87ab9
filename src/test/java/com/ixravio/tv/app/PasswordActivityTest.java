/*
 * Checks PasswordActivity's activation gate against the live-channels database fixture. With no
 * stored code, the form is shown: the link button opens an implicit view intent, a wrong code
 * gives a toast and nothing else, and the right code starts the "target" activity, stores the code
 * and finishes. When the stored code already matches, the form is skipped and the target opens
 * straight away.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordActivityTest {

	/**
	 * Passed as the "target" extra. The activity is expected to start this class once the code is
	 * accepted.
	 */
	private static final String TARGET = MaintenanceActivity.class.getName();

	@Before
	public void setUp() {
		// Each test needs the fixture in place before the activity is built, because the expected
		// code comes from it.
		TestSupport.database("live-channels.json");
	}

	@After
	public void tearDown() {
		TestSupport.database(null);
	}

	private static PasswordActivity start() {
		PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class,
				new Intent().putExtra("target", TARGET)).setup().get();
		// Idles after setup so the database answer, and any immediate redirect, happens before the
		// test inspects the activity.
		TestSupport.idle();
		return activity;
	}

	@Test
	public void withoutAStoredCodeTheFormRefusesAWrongCodeAndTheRightOneGoesOn() {
		PasswordActivity activity = start();
		// A hidden lock view and no started activity mean the form is waiting for input.
		assertEquals(View.GONE, activity.lockView.getVisibility());
		assertNull(shadowOf(activity).getNextStartedActivity());

		activity.findViewById(R.id.linkButton).performClick();
		Intent link = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("https://code.example/get", link.getDataString());
		// The link intent has no component, so it is resolved by its action and data rather than
		// aimed at a class.
		assertNull(link.getComponent());

		activity.codeInput.setText("9999");
		activity.findViewById(R.id.submitButton).performClick();
		assertEquals("كود التفعيل غير صحيح ", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());

		// 1234 is the code this fixture accepts. A wrong code leaves the activity open, the right
		// one starts the target and finishes.
		activity.codeInput.setText("1234");
		activity.findViewById(R.id.submitButton).performClick();
		assertEquals(TARGET, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
		// The accepted code is saved under key "000" so a later launch can skip the form, as the
		// next test shows.
		assertEquals("1234", activity.prefs.getString("000", ""));
	}

	@Test
	public void aStoredCodeThatEqualsTheKeySkipsTheForm() {
		// Writes the same preferences file and key the activity uses, with commit so the value is
		// stored before the activity is built.
		RuntimeEnvironment.getApplication().getSharedPreferences("password", 0).edit().putString("000", "1234").commit();
		PasswordActivity activity = start();
		assertEquals(TARGET, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
