/*
 * Adds nothing; the constructor only passes HinActivity to MatchTickTask.
 */
package com.ixravio.tv.app;

/**
 * onDestroy's 25 ms task: the SSL Capture check of setupDetails' 25 ms task.
 */
class DestroyTask6 extends MatchTickTask {

    DestroyTask6(HinActivity activity) {
        super(activity);
    }
}
