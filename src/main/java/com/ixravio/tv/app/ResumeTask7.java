/*
 * Adds nothing of its own: the constructor passes the activity to its superclass.
 */
package com.ixravio.tv.app;

/**
 * onResume's 35 ms task: the HttpCanary Premium check of setupDetails' 35 ms task.
 */
class ResumeTask7 extends HinScreenHost {

    ResumeTask7(HinActivity activity) {
        super(activity);
    }
}
