/*
 * Adds nothing of its own: the constructor passes the activity to its superclass.
 */
package com.ixravio.tv.app;

/**
 * onStart's 35 ms task: the HttpCanary Premium check of setupDetails' 35 ms task.
 */
class StartTask4 extends HinScreenHost {

    StartTask4(HinActivity activity) {
        super(activity);
    }
}
