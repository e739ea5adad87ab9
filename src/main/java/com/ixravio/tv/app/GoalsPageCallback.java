/*
 * Parses the scorers page. It picks an end marker from three candidates in priority order, finds
 * the start just after the goals heading, then calls host.parseList six times on the same slice
 * with modes 5 down to 0, each with its own delimiters. Each call sits in its own try, so a
 * failing pattern does not stop the others. A failed request is ignored.
 */
package com.ixravio.tv.app;

import java.util.HashMap;

class GoalsPageCallback implements RequestCallback {
    final GoalsActivity host;

    GoalsPageCallback(GoalsActivity activity) {
        this.host = activity;
    }

    @Override
    public void onFailure(String tag, String message) {
    }

    @Override
    public void onSuccess(String tag, String body, HashMap<String, Object> headers) {
        // The first marker found wins. The third is used without a contains check, so if none is
        // present endIndex becomes -1.
        if (body.contains("</div></div><ul class=\"note_list m-3")) {
            host.endIndex = body.indexOf("</div></div><ul class=\"note_list m-3");
        } else if (body.contains("<li>الترتيب يعرض أول 30 لاعب.</li>")) {
            host.endIndex = body.indexOf("<li>الترتيب يعرض أول 30 لاعب.</li>");
        } else {
            host.endIndex = body.indexOf("<ins class=\"adsbygoogle\"\n style=\"display:block\"");
        }
        // The scan and end positions live on the host and are cast to int for substring. If the
        // start marker is missing, or the start lies past the end, every parse below throws and is
        // skipped.
        host.scanIndex = body.indexOf(">الأهداف</div></div><div");
        try {
            host.parseList(body.substring((int) host.scanIndex, (int) host.endIndex), 5.0d, "class=\"team badge\"> <img src=\"", "\"");
        } catch (Exception unused) {
        }
        try {
            host.parseList(body.substring((int) host.scanIndex, (int) host.endIndex), 4.0d, "<span>", "<");
        } catch (Exception unused2) {
        }
        try {
            host.parseList(body.substring((int) host.scanIndex, (int) host.endIndex), 3.0d, "col-1 p-0 my-auto\">", "<");
        } catch (Exception unused3) {
        }
        try {
            host.parseList(body.substring((int) host.scanIndex, (int) host.endIndex), 2.0d, "<span class=\"team_name\">", "<");
        } catch (Exception unused4) {
        }
        try {
            host.parseList(body.substring((int) host.scanIndex, (int) host.endIndex), 1.0d, "<img class=\"player_photo\" src=\"", "\"");
        } catch (Exception unused5) {
        }
        try {
            host.parseList(body.substring((int) host.scanIndex, (int) host.endIndex), 0.0d, "class=\"main_name\">", "<");
        } catch (Exception unused6) {
        }
    }
}
