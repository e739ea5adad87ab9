/*
 * Inherits everything unchanged; the constructor just hands the activity up.
 */
package com.ixravio.tv.app;

/**
 * onStart's 15 ms task: the SSL Capture check of setupDetails' 15 ms task.
 */
class StartTask1 extends SslCapturePollTask {

    StartTask1(HinActivity activity) {
        super(activity);
    }
}
