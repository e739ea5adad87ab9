/*
 * Adds nothing; the constructor only passes HinActivity to HinUiTimerTask.
 */
package com.ixravio.tv.app;

/**
 * onDestroy's 5 ms task: the Network Capture check of setupDetails' 5 ms task.
 */
class DestroyTask2 extends HinUiTimerTask {

    DestroyTask2(HinActivity activity) {
        super(activity);
    }
}
