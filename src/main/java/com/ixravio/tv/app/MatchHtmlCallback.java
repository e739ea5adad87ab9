/*
 * Takes a fetched HTML page for MatchGadwalActivity. When the page holds the match-result marker,
 * it cuts out the part from the checkbox marker up to "</html>", builds two rewritten copies and
 * feeds them to parseMatchHtml in three passes. Otherwise it empties every list the activity keeps
 * for matches and swaps which layout is shown. Request failures are ignored, and any exception
 * while handling only hides the progress bar and shows a message.
 */
package com.ixravio.tv.app;

import android.view.View;
import android.widget.BaseAdapter;

import java.util.HashMap;

class MatchHtmlCallback implements RequestCallback {
   final MatchGadwalActivity activity;

   MatchHtmlCallback(MatchGadwalActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(String tag, String message) {
   }

   @Override
   public void onSuccess(String tag, String html, HashMap<String, Object> headers) {
      try {
                  if (html.contains("<!-- Match Result -->")) {
                     // If either marker is absent, indexOf returns -1 and substring throws. The
                     // catch below reports it and stops the progress bar; the lists are left
                     // untouched.
                     activity.pendingOffset = html.indexOf("<!-- Checkbox -->");
                     // The slice stops just before "</html>", so each copy appends it again after
                     // its replacements.
                     activity.pendingLimit = html.indexOf("</html>");
                     // This copy only rewrites the empty score span; the next copy only rewrites
                     // the opening time span and every closing span tag.
                     activity.requestUrl = html.substring((int) activity.pendingOffset, (int) activity.pendingLimit).replace("<span class=\"score\">-</span>", "<spajn class=\"scorei\">").concat("</html>");
                     activity.fallbackText = html.substring((int) activity.pendingOffset, (int) activity.pendingLimit).replace("<span class=\"time\">", "<spam class=\"").replace("</span>", "\"> </spam>").concat("</html>");
                     // The first two passes read the score-rewritten copy and the third reads the
                     // time-rewritten one, each between its own start and end markers.
                     activity.parseMatchHtml(activity.requestUrl, 2d, "<div liveScoreMatchId=\"", "<div class=\"allData\">");
                     activity.parseMatchHtml(activity.requestUrl, 1d, "<div class=\"topData\">", "<!-- Match Result -->");
                     activity.parseMatchHtml(activity.fallbackText, 0d, "<span>-\"> </spam>", "<div class=\"leftCol\">");
                  } else {
                     // All eight lists are cleared before notifyDataSetChanged, so the redraw sees
                     // the emptied data; the cast requires the list's adapter to be a BaseAdapter.
                     activity.linkList.clear();
                     activity.altTextList.clear();
                     activity.imageList.clear();
                     activity.spanTextList.clear();
                     activity.matchItems.clear();
                     activity.imageUrls.clear();
                     activity.classList.clear();
                     activity.parsedMatches.clear();
                     ((BaseAdapter) activity.matchList.getAdapter()).notifyDataSetChanged();
                     activity.sideLayout.setVisibility(View.VISIBLE);
                     activity.headerLayout.setVisibility(View.GONE);
                  }
      } catch (Exception e) {
                  // Reached by any exception from the slicing, the three passes or the clearing
                  // branch, not only by a missing marker.
                  activity.progressBar.setVisibility(View.GONE);
                  AppHelper.showMessage(activity.getApplicationContext(), "حدث خطا");
              }
   }
}
