/*
 * Inherits all behaviour; the constructor only forwards the activity upward.
 */
package com.ixravio.tv.app;

/**
 * onResume's 10 ms task: the Sniffer check of setupDetails' 10 ms task.
 */
class ResumeTask3 extends SnifferPollTask {

    ResumeTask3(HinActivity activity) {
        super(activity);
    }
}
