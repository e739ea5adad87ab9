/*
 * Inherits its behaviour unchanged; the constructor only hands the activity to its superclass.
 */
package com.ixravio.tv.app;

/**
 * onResume's 20 ms task: the Network Capture check of setupDetails' 20 ms task.
 */
class ResumeTask5 extends NetworkCapturePollTask {

    ResumeTask5(HinActivity activity) {
        super(activity);
    }
}
