/*
 * Mutable holder that pairs a MutableLiveData, created once in the constructor, with public done,
 * loading, payload and retry-count fields. These start at false, false, null and zero.
 */
package app.state.holder;

import androidx.lifecycle.MutableLiveData;

import app.parcel3.Payload;

public final class LiveState {
    public final MutableLiveData liveData;

    public boolean isDone;
    public boolean isLoading;

    public Payload payload;
    public int retryCount;

    public LiveState() {
        super();
        this.liveData = new MutableLiveData();
    }
}
