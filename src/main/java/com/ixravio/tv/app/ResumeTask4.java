/*
 * Adds nothing of its own: the constructor passes the activity to its superclass.
 */
package com.ixravio.tv.app;

/**
 * onResume's 15 ms task: the SSL Capture check of setupDetails' 15 ms task.
 */
class ResumeTask4 extends SslCapturePollTask {

    ResumeTask4(HinActivity activity) {
        super(activity);
    }
}
