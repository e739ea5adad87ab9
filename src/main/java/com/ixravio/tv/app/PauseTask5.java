/*
 * Overrides nothing, so its runs behave exactly as NetworkCapturePollTask's do.
 */
package com.ixravio.tv.app;

/**
 * onPause's 20 ms task: the Network Capture check of setupDetails' 20 ms task.
 */
class PauseTask5 extends NetworkCapturePollTask {

    PauseTask5(HinActivity activity) {
        super(activity);
    }
}
