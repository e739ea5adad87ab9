/*
 * Request callback that cuts the standings table out of a fetched HTML page and passes it to the
 * activity's parseRankTable once per column. The slice runs from the table-body marker up to the
 * ranks-guide block. Each call passes a column index with a start marker and an end marker. Every
 * call sits in its own try block, so one failing column does not stop the others. Failures and
 * headers are ignored.
 */
package com.ixravio.tv.app;

import java.util.HashMap;

class CupHtmlParseCallback implements RequestCallback {

	final CupActivity owner;

	CupHtmlParseCallback(CupActivity owner) {
		this.owner = owner;
	}//  ctor

	@Override
	public void onSuccess(String tag, String htmlText, HashMap<String, Object> headers) {
		try {

                    // indexOf returns -1 when a marker is absent, and the later substring calls
                    // then throw, so every column is skipped. Example: a body marker at 100 and
                    // the guide at 900 give an 800-character slice that begins with the marker
                    // itself.
                    owner.rankEnd = htmlText.indexOf("<div class=\"ranks_guide");

                    owner.rankStart = htmlText.indexOf("</thead><tbody>");

                } catch (Exception err) {

                }
		try {

                    
                    // Column indexes run from 8 down to 0, each paired with its own start marker
                    // and an end marker. The slice is cut again for every call.
                    owner.parseRankTable(htmlText.substring((int)owner.rankStart, (int)owner.rankEnd), 8, 
                                            "class=\"diff\">", 
                                            "<");
                    
                } catch (Exception err) {

                }
		try {

                    
                    owner.parseRankTable(htmlText.substring((int)owner.rankStart, (int)owner.rankEnd), 7, 
                                            "class=\"lost\">", 
                                            "<");
                    
                } catch (Exception err) {

                }
		try {

                    
                    owner.parseRankTable(htmlText.substring((int)owner.rankStart, (int)owner.rankEnd), 6, 
                                            "class=\"draw\">", 
                                            "<");
                    
                } catch (Exception err) {

                }
		try {

                    
                    owner.parseRankTable(htmlText.substring((int)owner.rankStart, (int)owner.rankEnd), 5, 
                                            "class=\"won\">", 
                                            "<");
                    
                } catch (Exception err) {

                }
		try {

                    
                    owner.parseRankTable(htmlText.substring((int)owner.rankStart, (int)owner.rankEnd), 4, 
                                            "class=\"pts\"><strong>", 
                                            "<");
                    
                } catch (Exception err) {

                }
		try {

                    
                    owner.parseRankTable(htmlText.substring((int)owner.rankStart, (int)owner.rankEnd), 3, 
                                            "<span>", 
                                            "<");
                    
                } catch (Exception err) {

                }
		try {

                    
                    owner.parseRankTable(htmlText.substring((int)owner.rankStart, (int)owner.rankEnd), 2, 
                                            "class=\"pld\">", 
                                            "<");
                    
                } catch (Exception err) {

                }
		try {

                    
                    // Unlike the other calls, this end marker is a double quote, because the start
                    // marker stops inside an img src attribute.
                    owner.parseRankTable(htmlText.substring((int)owner.rankStart, (int)owner.rankEnd), 1, 
                                            "class=\"team_logo\"> <img src=\"", 
                                            "\"");
                    
                } catch (Exception err) {

                }
		try {

                    owner.parseRankTable(htmlText.substring((int)owner.rankStart, (int)owner.rankEnd), 0, 
                                            "class=\"team\"><div>", 
                                            "<");
                    
                } catch (Exception err) {

                }
	}//  onSuccess

	@Override
	public void onFailure(final String tag, String errorMessage) {}

}//class CupHtmlParseCallback
