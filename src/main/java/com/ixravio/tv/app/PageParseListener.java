package com.ixravio.tv.app;

import java.util.HashMap;

class PageParseListener implements RequestCallback {
	final MoslslssActivity activity;

	PageParseListener(MoslslssActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onSuccess(String tag, String body, HashMap<String, Object> headers) {
		try {
			activity.progressValue = body.indexOf("<li><span aria-current=\"page\"");
			activity.pendingPage = body.indexOf("</i> عرض المسلسلات</a></div><div class=");
			// Each parse uses the slice from the series-list header to the current-page item; if
			// either marker is missing, indexOf returns -1, substring throws and the catch drops
			// the page with a message.
			activity.parseResults(body.substring((int) activity.pendingPage, (int) activity.progressValue), 3d, "<div class=\"Thumb--GridItem\"><a href=\"", "\"");
			activity.parseResults(body.substring((int) activity.pendingPage, (int) activity.progressValue), 2d, "class=\"hasyear\">", "<");
			activity.parseResults(body.substring((int) activity.pendingPage, (int) activity.progressValue), 1d, "data-lazy-style=\"--image:url(", ")");
			activity.parseResults(body.substring((int) activity.pendingPage, (int) activity.progressValue), 0d, "<div class=\"Thumb--GridItem\"><a href=\"", "\"");
		} catch (Exception e) {
			AppHelper.showMessage(activity.getApplicationContext(), "حدث خطا");
		}
	}

	@Override
	public void onFailure(String tag, String message) {
	}
}
