/*
 * Inherits everything unchanged; the constructor just hands the activity up.
 */
package com.ixravio.tv.app;

/**
 * onResume's 25 ms task: the SSL Capture check of setupDetails' 25 ms task.
 */
class ResumeTask6 extends MatchTickTask {

    ResumeTask6(HinActivity activity) {
        super(activity);
    }
}
