/*
 * Extends HinScreenHost, passing the activity up and overriding nothing.
 */
package com.ixravio.tv.app;

/**
 * onPause's 35 ms task: the HttpCanary Premium check of setupDetails' 35 ms task.
 */
class PauseTask7 extends HinScreenHost {

    PauseTask7(HinActivity activity) {
        super(activity);
    }
}
