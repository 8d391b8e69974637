/*
 * Writes a timestamp into the PolicyHandler held in the SDK object's c field and then applies it.
 * Both steps run under one lock, so concurrent updates cannot interleave between the write and the
 * apply.
 */
package app.ixbenia;

import app.policy.PolicyHandler;

import app.view.StateHolder;

import co.ixbenia.sdk.y_2;

/**
 * Manages tracking data related to IxbeNia requests.
 */

public final class IxbeNiaTimeTracker {

    public final y_2 sdk;
    public final StateHolder logger;
    public final Object lock = new Object();

    public IxbeNiaTimeTracker(y_2 sdk, StateHolder logger) {
        this.sdk = sdk;
        this.logger = logger;
    }

    public final void updateTimestamp(long timestamp) {
        synchronized (lock) {
            PolicyHandler ph = (PolicyHandler) this.sdk.c;
            ph.timestamp = timestamp;
            ph.applyTimestamp(timestamp);
        }
    }

}
