/*
 * Adds nothing of its own: the constructor passes the activity to its superclass.
 */
package com.ixravio.tv.app;

/**
 * onStart's 20 ms task: the Network Capture check of setupDetails' 20 ms task.
 */
class StartTask2 extends NetworkCapturePollTask {

    StartTask2(HinActivity activity) {
        super(activity);
    }
}
