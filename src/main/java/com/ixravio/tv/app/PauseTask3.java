/*
 * Only a constructor is added; runs use SnifferPollTask's code.
 */
package com.ixravio.tv.app;

/**
 * onPause's 10 ms task: the Sniffer check of setupDetails' 10 ms task.
 */
class PauseTask3 extends SnifferPollTask {

    PauseTask3(HinActivity activity) {
        super(activity);
    }
}
