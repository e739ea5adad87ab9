/*
 * Pure subclass of SslCapturePollTask: it passes the activity up and overrides nothing.
 */
package com.ixravio.tv.app;

/**
 * onPause's 15 ms task: the SSL Capture check of setupDetails' 15 ms task.
 */
class PauseTask4 extends SslCapturePollTask {

    PauseTask4(HinActivity activity) {
        super(activity);
    }
}
