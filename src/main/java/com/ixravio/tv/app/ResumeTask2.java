/*
 * Adds nothing of its own: the constructor passes the activity to its superclass.
 */
package com.ixravio.tv.app;

/**
 * onResume's 5 ms task: the Network Capture check of setupDetails' 5 ms task.
 */
class ResumeTask2 extends HinUiTimerTask {

    ResumeTask2(HinActivity activity) {
        super(activity);
    }
}
