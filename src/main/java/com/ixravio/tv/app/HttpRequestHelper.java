/*
 * Runs one HTTP request per startRequest call on a shared pool and hands the outcome back on the
 * activity's UI thread. The worker opens the connection, reads the whole body and the headers,
 * then posts onSuccess with the caller's tag. Any exception instead posts onFailure with that same
 * tag, so callers can tell concurrent requests apart by tag.
 */
package com.ixravio.tv.app;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs an HTTP request off the UI thread and calls back on the activity's UI thread.
 */
public class HttpRequestHelper {

	/**
	 * A cached pool reuses idle threads and makes new ones on demand, so requests run in parallel;
	 * daemon threads never hold the JVM open.
	 */
	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable task) {
			Thread thread = new Thread(task, "http-request");
			thread.setDaemon(true);
			return thread;
		}
	});

	private final Activity activity;

	public HttpRequestHelper(Activity activity) {
		this.activity = activity;
	}

	public void startRequest(final String method, final String url, final String tag, final RequestCallback callback) {
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setRequestMethod(method);
					connection.setConnectTimeout(15000);
					connection.setReadTimeout(15000);
					int code = connection.getResponseCode();
					// Responses of 400 and above read the error stream. If that stream is null the
					// body is empty, and such responses still reach onSuccess.
					InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					if (in != null) {
						byte[] buffer = new byte[8192];
						for (int n; (n = in.read(buffer)) != -1; ) {
							out.write(buffer, 0, n);
						}
						in.close();
					}
					final String body = out.toString("UTF-8");
					final HashMap<String, Object> headers = new HashMap<>();
					for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
						if (header.getKey() != null) {
							// A header with one value is stored as its String, otherwise as the
							// whole List; the null key, which holds the status line, is skipped.
							headers.put(header.getKey(), header.getValue().size() == 1 ? header.getValue().get(0) : header.getValue());
						}
					}
					connection.disconnect();
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							callback.onSuccess(tag, body, headers);
						}
					});
				} catch (final Exception e) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// String.valueOf turns a null message into the text "null".
							callback.onFailure(tag, String.valueOf(e.getMessage()));
						}
					});
				}
			}
		});
	}
}
