// Stand-in for com.contentstack.sdk:android (the Contentstack CMS SDK), which no registry here serves.
// A query over the entries of one content type of a local Stack. findOne answers on the main thread with the first
// entry (or null when there is none); cancelRequest drops an answer that has not been delivered yet.
package com.contentstack.sdk;

import android.os.Handler;
import android.os.Looper;
import java.util.List;

public class Query {
    private final Stack stack;
    private final String contentTypeUid;
    private CachePolicy cachePolicy = CachePolicy.IGNORE_CACHE;
    private volatile boolean canceled;

    Query(Stack stack, String contentTypeUid) {
        this.stack = stack;
        this.contentTypeUid = contentTypeUid;
    }

    public void setCachePolicy(CachePolicy cachePolicy) {
        this.cachePolicy = cachePolicy;
    }

    public void findOne(SingleQueryResultCallback callback) {
        canceled = false;
        List<Entry> found = stack.entriesOf(contentTypeUid);
        final Entry entry = found.isEmpty() ? null : found.get(0);
        final ResponseType type;
        switch (cachePolicy) {
            case CACHE_ONLY:
            case CACHE_ELSE_NETWORK:
            case CACHE_THEN_NETWORK:
                type = ResponseType.CACHE;
                break;
            default:
                type = ResponseType.NETWORK;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!canceled && callback != null) {
                callback.onCompletion(type, entry, null);
            }
        });
    }

    public void cancelRequest() {
        canceled = true;
    }
}
