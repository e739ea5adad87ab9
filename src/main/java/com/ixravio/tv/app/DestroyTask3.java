/*
 * Has no members of its own; it only forwards HinActivity to SnifferPollTask.
 */
package com.ixravio.tv.app;

/**
 * onDestroy's 10 ms task: the Sniffer check of setupDetails' 10 ms task.
 */
class DestroyTask3 extends SnifferPollTask {

    DestroyTask3(HinActivity activity) {
        super(activity);
    }
}
