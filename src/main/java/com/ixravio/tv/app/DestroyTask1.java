/*
 * Has no members of its own; it only forwards HinActivity to HttpCanaryPollTask.
 */
package com.ixravio.tv.app;

/**
 * onDestroy's 0 ms task: the HttpCanary check of setupDetails' 0 ms task.
 */
class DestroyTask1 extends HttpCanaryPollTask {

    DestroyTask1(HinActivity activity) {
        super(activity);
    }
}
