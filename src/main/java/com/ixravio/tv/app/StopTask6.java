/*
 * Inherits everything unchanged; the constructor just hands the activity up.
 */
package com.ixravio.tv.app;

/**
 * onStop's 25 ms task: the SSL Capture check of setupDetails' 25 ms task.
 */
class StopTask6 extends MatchTickTask {

    StopTask6(HinActivity activity) {
        super(activity);
    }
}
