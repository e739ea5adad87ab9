/*
 * Runs on the UI thread and starts a GET request to a fixed URL through itemAdapter, passing
 * listAdapter as the last argument.
 */
package com.ixravio.tv.app;

class ConnectivityProbeRunnable implements Runnable {
    final PeriodicRequestTask owner;

    ConnectivityProbeRunnable(PeriodicRequestTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outerActivity.itemAdapter.startRequest("GET", "https://www.google.com/", "", owner.outerActivity.listAdapter);
    }
}
