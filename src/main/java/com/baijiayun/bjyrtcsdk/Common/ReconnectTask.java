package com.baijiayun.bjyrtcsdk.Common;

// Reconnects the log websocket if it is still disconnected
class ReconnectTask implements Runnable {
    final PeerStatsReporter reporter;

    ReconnectTask(PeerStatsReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        // Does nothing if the socket reconnected meanwhile or reporting was stopped. Otherwise it
        // drops the old socket so connect() creates a fresh one.
        if (!this.reporter.mConnected && this.reporter.isReporting()) {
            this.reporter.disconnect();
            this.reporter.connect();
        }
    }
}
