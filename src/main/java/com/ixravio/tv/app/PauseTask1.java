/*
 * Adds nothing to HttpCanaryPollTask, so each run repeats that check unchanged.
 */
package com.ixravio.tv.app;

/**
 * onPause's 0 ms task: the HttpCanary check of setupDetails' 0 ms task.
 */
class PauseTask1 extends HttpCanaryPollTask {

    PauseTask1(HinActivity activity) {
        super(activity);
    }
}
