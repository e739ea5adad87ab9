/*
 * Runs the real app from a plain main method by handing Host.launch to JUnitCore, so the
 * Robolectric runner still gives it a sandbox. launch keeps one current screen and polls it: each
 * started intent that names a component becomes the new current screen and restarts the quiet
 * window. Once five quiet seconds pass, print walks the last screen's view tree depth first, then
 * the latest dialog's tree if that dialog is showing. The exit code reflects the JUnit result.
 */
package com.ixravio.tv.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android does, under Robolectric: the manifest's launcher activity, then each
 * activity it starts, with the stand-in database read from stubs/sample-database.json. When no
 * screen has opened for five seconds it prints the screen it landed on: its class and its visible
 * texts. Not a test: the test run leaves it out (mvn test-compile antrun:run@start runs it).
 */
public final class StartApp {

	public static void main(String[] args) {
		// Both properties are set before the runner starts, so the sandbox and the app read them
		// when the first screen opens.
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		System.setProperty("firebase.data", "stubs/sample-database.json");
		// Request.method runs only launch; Host's @RunWith supplies the Robolectric environment
		// even though no test run started it.
		Result result = new JUnitCore().run(Request.method(Host.class, "launch"));
		result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
		// The app's Timers are not daemons: leave explicitly.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Host {

		@Test
		public void launch() throws Exception {
			// Resolves the manifest's launcher activity as a home screen would; with no launcher
			// activity this intent is null and start fails on it.
			Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
			Activity screen = start(launch);
			long quietSince = System.currentTimeMillis();
			// Ends only after 5000 ms in which no new screen opened, because every opened screen
			// resets quietSince.
			while (System.currentTimeMillis() - quietSince < 5000) {
				Thread.sleep(100);
				// Each 100 ms tick runs what is posted to the main looper, which is where
				// callbacks and timers can start the next screen.
				shadowOf(Looper.getMainLooper()).idle();
				Intent next = shadowOf(screen).getNextStartedActivity();
				// An implicit intent, such as a view of a web address, has no component and is not
				// followed, so the current screen stays.
				if (next != null && next.getComponent() != null) {
					screen = start(next);
					quietSince = System.currentTimeMillis();
				}
			}
			System.out.println("Screen: " + screen.getClass().getName());
			print(screen.getWindow().getDecorView());
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog.isShowing()) {
				System.out.println("Dialog:");
				print(dialog.getWindow().getDecorView());
			}
		}

		private static Activity start(Intent intent) throws ClassNotFoundException {
			// Loads the class the intent names; asSubclass throws ClassCastException if it is not
			// an Activity.
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// setup takes the activity through create, start, resume and visible, so its views can
			// report as shown.
			return Robolectric.buildActivity(type, intent).setup().get();
		}

		private static void print(View view) {
			// Returning here skips the whole subtree of a hidden view.
			if (!view.isShown()) {
				return;
			}
			// Empty texts print nothing; each other TextView prints one indented line in tree
			// order.
			if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
				System.out.println("  " + ((TextView) view).getText());
			}
			if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					print(((ViewGroup) view).getChildAt(i));
				}
			}
		}
	}
}
