package com.baijiayun.bjyrtcsdk.Peer;

import org.json.JSONObject;

/**
 * Adds a signalled remote candidate to the peer's connection once it exists.
 */
class AddCandidateTask implements Runnable {
    final Peer peer;
    final JSONObject candidateJson;

    AddCandidateTask(Peer peer, JSONObject candidate) {
        this.peer = peer;
        this.candidateJson = candidate;
    }

    @Override
    public void run() {
        if (peer.mPeerConnection != null) {
            new RemoteCandidateTask(peer, candidateJson).run();
        }
    }
}
