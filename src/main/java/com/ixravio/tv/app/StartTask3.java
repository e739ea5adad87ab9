/*
 * Inherits all behaviour; the constructor only forwards the activity upward.
 */
package com.ixravio.tv.app;

/**
 * onStart's 25 ms task: the SSL Capture check of setupDetails' 25 ms task.
 */
class StartTask3 extends MatchTickTask {

    StartTask3(HinActivity activity) {
        super(activity);
    }
}
