/*
 * Either method gets the request's tag. onSuccess also gets the response body and headers, and
 * onFailure gets an error message.
 */
package com.ixravio.tv.app;

import java.util.HashMap;

/**
 * What HttpRequestHelper calls back on the UI thread: the page's body and headers, or the error.
 */
public interface RequestCallback {

	void onSuccess(String tag, String body, HashMap<String, Object> headers);

	void onFailure(String tag, String message);
}
