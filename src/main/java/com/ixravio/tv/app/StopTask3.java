/*
 * Inherits all behaviour; the constructor only forwards the activity upward.
 */
package com.ixravio.tv.app;

/**
 * onStop's 10 ms task: the Sniffer check of setupDetails' 10 ms task.
 */
class StopTask3 extends SnifferPollTask {

    StopTask3(HinActivity activity) {
        super(activity);
    }
}
