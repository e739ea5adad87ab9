/*
 * Inherits its behaviour unchanged; the constructor only hands the activity to its superclass.
 */
package com.ixravio.tv.app;

/**
 * onStop's 45 ms task: the Network Capture Pro check of setupDetails' 45 ms task.
 */
class StopTask8 extends HinDelayedTask {

    StopTask8(HinActivity activity) {
        super(activity);
    }
}
