package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Reads a child of MoviBall_match1 or MoviBall_match2 as a map of its fields.
 */
class MatchChildTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
}
