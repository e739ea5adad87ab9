/*
 * Adds nothing of its own; the constructor passes the activity up.
 */
package com.ixravio.tv.app;

/**
 * onStop's 5 ms task: the Network Capture check of setupDetails' 5 ms task.
 */
class StopTask2 extends HinUiTimerTask {

    StopTask2(HinActivity activity) {
        super(activity);
    }
}
