/*
 * Adds nothing of its own; the constructor passes the activity up.
 */
package com.ixravio.tv.app;

/**
 * onStop's 15 ms task: the SSL Capture check of setupDetails' 15 ms task.
 */
class StopTask4 extends SslCapturePollTask {

    StopTask4(HinActivity activity) {
        super(activity);
    }
}
