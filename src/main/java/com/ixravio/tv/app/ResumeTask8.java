/*
 * Inherits its behaviour unchanged; the constructor only hands the activity to its superclass.
 */
package com.ixravio.tv.app;

/**
 * onResume's 45 ms task: the Network Capture Pro check of setupDetails' 45 ms task.
 */
class ResumeTask8 extends HinDelayedTask {

    ResumeTask8(HinActivity activity) {
        super(activity);
    }
}
