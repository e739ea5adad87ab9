/*
 * Has no members of its own; it forwards HinActivity to NetworkCapturePollTask.
 */
package com.ixravio.tv.app;

/**
 * onDestroy's 20 ms task: the Network Capture check of setupDetails' 20 ms task.
 */
class DestroyTask5 extends NetworkCapturePollTask {

    DestroyTask5(HinActivity activity) {
        super(activity);
    }
}
