/*
 * Has no members of its own; it forwards HinActivity to HinScreenHost.
 */
package com.ixravio.tv.app;

/**
 * onDestroy's 35 ms task: the HttpCanary Premium check of setupDetails' 35 ms task.
 */
class DestroyTask7 extends HinScreenHost {

    DestroyTask7(HinActivity activity) {
        super(activity);
    }
}
