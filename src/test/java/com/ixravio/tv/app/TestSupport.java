/*
 * Static helpers that the screens' tests call around an activity's life. A system property chooses
 * the JSON the database reads, idle drains the main looper on demand, and install teaches
 * Robolectric's package manager about another app.
 */
package com.ixravio.tv.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * What the screens' tests share: the stand-in database's file, the main looper, installed packages.
 */
final class TestSupport {

	private TestSupport() {
	}

	/** Points the stand-in database at a JSON file under src/test/resources/db. */
	static void database(String name) {
		// null gives an empty property; a system property outlives a test, so later tests see the
		// last value set unless they reset it.
		System.setProperty("firebase.data", name == null ? "" : "src/test/resources/db/" + name);
	}

	/** Runs what is queued on the main looper: database events, HTTP callbacks, posted work. */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens a screen and closes it before the main looper runs, then runs what is left queued for it. */
	static <T extends Activity> T closedBeforeItsEvents(Class<T> screen, Intent intent) {
		// create and destroy run with no idle between them, so whatever create queued runs only
		// once the screen is gone; idle then lets it run.
		T activity = Robolectric.buildActivity(screen, intent).create().destroy().get();
		idle();
		return activity;
	}

	/** Makes the package manager report a package as installed, with a launcher activity. */
	static void install(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		packageManager.installPackage(info);
		// The activity name is made up from the package; the MAIN and LAUNCHER filter lets
		// getLaunchIntentForPackage find it.
		ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
		packageManager.addActivityIfNotPresent(main);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		packageManager.addIntentFilterForActivity(main, filter);
	}
}
