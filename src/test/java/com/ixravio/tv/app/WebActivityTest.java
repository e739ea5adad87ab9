/*
 * Opens the web screen and checks that it loads the url extra with JavaScript enabled, uses
 * WebPageClient, runs full screen in a fixed orientation, and has a repeating timer re-apply the
 * bar-hiding flags; a screen destroyed before idling must not get those flags.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

	@Test
	public void showsTheUrlFullScreenAndHidesTheBarsEverySecond() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", "https://player.test/embed/7");
		WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
		WebView webView = activity.findViewById(R.id.webView);
		assertEquals("https://player.test/embed/7", shadowOf(webView).getLastLoadedUrl());
		assertTrue(shadowOf(webView).getWebViewClient() instanceof WebPageClient);
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(6, activity.getRequestedOrientation());
		// Sleeps past one timer tick on the wall clock, then idles so that any work the timer
		// posted runs on the main looper.
		Thread.sleep(1200);
		TestSupport.idle();
		assertEquals(4098, activity.getWindow().getDecorView().getSystemUiVisibility());
		// A closed screen's timer stops.
		WebActivity closed = TestSupport.closedBeforeItsEvents(WebActivity.class, intent);
		Thread.sleep(1200);
		TestSupport.idle();
		// Zero means the destroyed screen never had its flags applied, so its timer stopped with
		// it.
		assertEquals(0, closed.getWindow().getDecorView().getSystemUiVisibility());
	}
}
