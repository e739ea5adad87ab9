/*
 * Adds nothing of its own; the constructor passes the activity up.
 */
package com.ixravio.tv.app;

/**
 * onStop's 35 ms task: the HttpCanary Premium check of setupDetails' 35 ms task.
 */
class StopTask7 extends HinScreenHost {

    StopTask7(HinActivity activity) {
        super(activity);
    }
}
