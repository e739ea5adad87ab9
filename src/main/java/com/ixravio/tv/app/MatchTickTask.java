/*
 * Adds nothing to SslCapturePollTask; a run performs that class's check unchanged.
 */
package com.ixravio.tv.app;

/**
 * setupDetails' 25 ms task: the SSL Capture check again.
 */
class MatchTickTask extends SslCapturePollTask {

    MatchTickTask(HinActivity activity) {
        super(activity);
    }
}
