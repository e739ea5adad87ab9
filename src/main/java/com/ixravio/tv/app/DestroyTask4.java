/*
 * Adds nothing; the constructor only hands HinActivity to SslCapturePollTask.
 */
package com.ixravio.tv.app;

/**
 * onDestroy's 15 ms task: the SSL Capture check of setupDetails' 15 ms task.
 */
class DestroyTask4 extends SslCapturePollTask {

    DestroyTask4(HinActivity activity) {
        super(activity);
    }
}
