package com.ixravio.tv.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * An installed player with a launcher activity, so that getLaunchIntentForPackage finds it.
 */
final class LaunchablePackage {

	private LaunchablePackage() {
	}

	static void install(String packageName) throws Exception {
		TestSupport.install(packageName);
		ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		pm.addActivityIfNotPresent(main);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(main, filter);
	}
}
