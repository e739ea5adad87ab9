/*
 * Inherits everything unchanged; the constructor just hands the activity up.
 */
package com.ixravio.tv.app;

/**
 * onStop's 0 ms task: the HttpCanary check of setupDetails' 0 ms task.
 */
class StopTask1 extends HttpCanaryPollTask {

    StopTask1(HinActivity activity) {
        super(activity);
    }
}
