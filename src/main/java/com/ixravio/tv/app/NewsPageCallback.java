/*
 * Parses a fetched news page. The slice between the category block and the pagination nav is
 * handed to activity.parseItems six times. Each call gets a slot number and the start and end
 * markers of one field: link, title, tag, time, image and link again.
 */
package com.ixravio.tv.app;

import java.util.HashMap;

class NewsPageCallback implements RequestCallback {
	final NewsListActivity activity;

	NewsPageCallback(NewsListActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onSuccess(String tag, String html, HashMap<String, Object> headers) {
		    // If either marker is absent, indexOf gives -1; if that happens or the nav comes
		    // before the category block, substring throws and each catch skips that parse.
		    activity.paginationIndex = html.indexOf("<nav id=\"pagination-nav\"");
			activity.categoryStart = html.indexOf("<div class=\"categoryNews\">");
		    try {
			activity.parseItems(html.substring((int) activity.categoryStart, (int) activity.paginationIndex) , 5, "<a href=\"/news", "\"");
			
				} catch (Exception e) {   }
				try {
				activity.parseItems(html.substring((int) activity.categoryStart, (int) activity.paginationIndex) , 4, "<h3>", "<");
			
				} catch (Exception e) {   }
	           
				try {
				activity.parseItems(html.substring((int) activity.categoryStart, (int) activity.paginationIndex) , 3, "class=\"categoryTag\">", "<");
				} catch (Exception e) {   }
	           
				try {
				activity.parseItems(html.substring((int) activity.categoryStart, (int) activity.paginationIndex) , 2, "<span class=\"time\">", "<");
				} catch (Exception e) {   }
		
			
				try {
				activity.parseItems(html.substring((int) activity.categoryStart, (int) activity.paginationIndex) , 1, "data-original=\"", "\"");
				} catch (Exception e) {   }
			
				 
				try {
				activity.parseItems(html.substring((int) activity.categoryStart, (int) activity.paginationIndex) , 0, "<a href=\"/news", "\"");
				} catch (Exception e) {   }
			}

	/**
	 * Failures are ignored, and the activity's lists stay as they were.
	 */
	@Override
	public void onFailure(String tag, String message) {
	}

}
