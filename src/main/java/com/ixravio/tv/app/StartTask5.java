/*
 * Inherits its behaviour unchanged; the constructor only hands the activity to its superclass.
 */
package com.ixravio.tv.app;

/**
 * onStart's 45 ms task: the Network Capture Pro check of setupDetails' 45 ms task.
 */
class StartTask5 extends HinDelayedTask {

    StartTask5(HinActivity activity) {
        super(activity);
    }
}
