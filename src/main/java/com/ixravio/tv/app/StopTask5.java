/*
 * Inherits its behaviour unchanged; the constructor only hands the activity to its superclass.
 */
package com.ixravio.tv.app;

/**
 * onStop's 20 ms task: the Network Capture check of setupDetails' 20 ms task.
 */
class StopTask5 extends NetworkCapturePollTask {

    StopTask5(HinActivity activity) {
        super(activity);
    }
}
