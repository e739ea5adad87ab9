/*
 * Checks that HttpRequestHelper delivers both a fetched page and a connection failure to the
 * callback on the main thread, carrying the tag given to startRequest. Recorder keeps whatever
 * arrives along with the calling thread. await polls that thread field while idling the main
 * looper, because a result posted to the main looper runs only when it is idled.
 */
package com.ixravio.tv.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestHelperTest {

	static class Recorder implements RequestCallback {
		String tag, body, error;
		HashMap<String, Object> headers;
		/**
		 * Set last in both methods. A non-null thread is the signal await waits for.
		 */
		Thread thread;

		@Override
		public void onSuccess(String tag, String body, HashMap<String, Object> headers) {
			this.tag = tag;
			this.body = body;
			this.headers = headers;
			thread = Thread.currentThread();
		}

		@Override
		public void onFailure(String tag, String message) {
			this.tag = tag;
			error = message;
			thread = Thread.currentThread();
		}
	}

	private static void await(Recorder recorder) throws InterruptedException {
		// Up to 500 rounds of 10 ms, about 5 s. On a timeout the asserts after await fail on the
		// still-null fields.
		for (int i = 0; i < 500 && recorder.thread == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void pageReachesResponseMethodOnMainThread() throws Exception {
		// Port 0 lets the system pick a free loopback port. The port is read back through
		// getAddress to build the request url.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/page", exchange -> {
			// The body is sent as UTF-8 bytes, and the byte length rather than the character count
			// goes in the header. This lets the non-ASCII text arrive whole.
			byte[] page = "<html>مرحبا</html>".getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().add("Etag", "v1");
			exchange.sendResponseHeaders(200, page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		server.start();
		try {
			Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
			Recorder recorder = new Recorder();
			new HttpRequestHelper(activity).startRequest("GET", "http://localhost:" + server.getAddress().getPort() + "/page", "A", recorder);
			await(recorder);
			assertSame(Looper.getMainLooper().getThread(), recorder.thread);
			assertEquals("A", recorder.tag);
			assertEquals("<html>مرحبا</html>", recorder.body);
			// Response headers come back in a map keyed by header name, with the value as sent.
			assertEquals("v1", recorder.headers.get("Etag"));
			assertNull(recorder.error);
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void unreachableAddressReachesErrorMethod() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Recorder recorder = new Recorder();
		// Port 1 on localhost normally has nothing listening, so the request ends in onFailure
		// with no body.
		new HttpRequestHelper(activity).startRequest("GET", "http://localhost:1/", "B", recorder);
		await(recorder);
		assertSame(Looper.getMainLooper().getThread(), recorder.thread);
		assertEquals("B", recorder.tag);
		assertNotNull(recorder.error);
		assertNull(recorder.body);
	}
}
