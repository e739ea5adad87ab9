/*
 * Passes the activity to HinDelayedTask and adds no behaviour of its own.
 */
package com.ixravio.tv.app;

/**
 * onPause's 45 ms task: the Network Capture Pro check of setupDetails' 45 ms task.
 */
class PauseTask8 extends HinDelayedTask {

    PauseTask8(HinActivity activity) {
        super(activity);
    }
}
