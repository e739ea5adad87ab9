/*
 * Behaves exactly as MatchChildListener1, appending into the same HinActivity lists.
 */
package com.ixravio.tv.app;

/**
 * The servers under MoviBall_match2, added to the same lists after those of MoviBall_match1.
 */
class MatchChildListener2 extends MatchChildListener1 {

    MatchChildListener2(HinActivity activity) {
        super(activity);
    }
}
