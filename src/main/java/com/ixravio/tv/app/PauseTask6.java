/*
 * Extends MatchTickTask without changes, and so runs SslCapturePollTask's check.
 */
package com.ixravio.tv.app;

/**
 * onPause's 25 ms task: the SSL Capture check of setupDetails' 25 ms task.
 */
class PauseTask6 extends MatchTickTask {

    PauseTask6(HinActivity activity) {
        super(activity);
    }
}
