/*
 * Adds no members; all behaviour comes from HinUiTimerTask.
 */
package com.ixravio.tv.app;

/**
 * onPause's 5 ms task: the Network Capture check of setupDetails' 5 ms task.
 */
class PauseTask2 extends HinUiTimerTask {

    PauseTask2(HinActivity activity) {
        super(activity);
    }
}
