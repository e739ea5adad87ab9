/*
 * Inherits everything unchanged; the constructor just hands the activity up.
 */
package com.ixravio.tv.app;

/**
 * onResume's 0 ms task: the HttpCanary check of setupDetails' 0 ms task.
 */
class ResumeTask1 extends HttpCanaryPollTask {

    ResumeTask1(HinActivity activity) {
        super(activity);
    }
}
