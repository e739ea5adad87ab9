package com.ixravio.tv.app;

import java.util.HashMap;

/**
 * Callback for a loaded show page.
 * Drops the HTML before the button block, then extracts the titles (GetData),
 * links (GetUrl) and link hosts (GetImg).
 */
class ShowPageParser implements RequestCallback {
	final MoviesAppActivity activity;
	
	ShowPageParser(MoviesAppActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFailure(String tag, String message) {
	}
	
	@Override
	public void onSuccess(String tag, String html, HashMap<String, Object> headers) {
		try {
			// If the marker is missing, indexOf returns -1 and substring(0, -1) throws. The catch
			// then skips all extraction and says so.
			activity.contentStart = html.indexOf("<div align=\"center\" class=\"button\">");
			activity.pageHtml = html;
			// replace removes every occurrence of the prefix text, not just the leading one.
			activity.pageHtml = activity.pageHtml.replace(activity.pageHtml.substring(0, (int)(activity.contentStart)), "");
			activity.extractItems(activity.pageHtml.replace("<h2>", "(GetData)"), 0, "(GetData)", "<", false);
			activity.extractItems(activity.pageHtml.replace("window.open('", "(GetUrl)"), 1, "(GetUrl)", "'", false);
			activity.extractItems(activity.pageHtml.replace("window.open('https://", "(GetImg)"), 2, "(GetImg)", "/", false);
		} catch (Exception e) {
			AppHelper.showMessage(activity.getApplicationContext(), "حدث خطا");
		}
	}
}
