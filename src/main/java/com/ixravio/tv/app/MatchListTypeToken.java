/*
 * Gson type token that lets Gson rebuild an ArrayList<HashMap<String, Object>> despite generic
 * type erasure.
 */
package com.ixravio.tv.app;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MatchListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
   final MatchGadwalActivity activity;

   MatchListTypeToken(MatchGadwalActivity activity) {
      this.activity = activity;
   }
}
