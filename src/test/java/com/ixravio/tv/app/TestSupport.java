package com.ixravio.tv.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

/**
 * What the screens' tests share: the stand-in database's file, the main looper, installed packages.
 */
final class TestSupport {

	private TestSupport() {
	}

	/** Points the stand-in database at a JSON file under src/test/resources/db. */
	static void database(String name) {
		System.setProperty("firebase.data", name == null ? "" : "src/test/resources/db/" + name);
	}

	/** Runs what is queued on the main looper: database events, HTTP callbacks, posted work. */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Makes the package manager report a package as installed. */
	static void install(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}
}
