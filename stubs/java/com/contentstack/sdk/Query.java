// Stand-in for com.contentstack.sdk:android (the Contentstack CMS SDK), which no registry here serves.
// A query over the entries of one content type of a Stack. findOne asks the stack's service on a background thread
// for the entries that meet the query's conditions (where: "uid" is the entry's uid, any other key a field of its
// JSON) and answers on the main thread with the first (or null when there is none), or with an Error when the
// service can't be read; cancelRequest drops an answer that has not been delivered yet.
package com.contentstack.sdk;

import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    private final Stack stack;
    private final String contentTypeUid;
    private CachePolicy cachePolicy = CachePolicy.IGNORE_CACHE;
    private volatile boolean canceled;
    private final Map<String, Object> conditions = new LinkedHashMap<>();

    Query(Stack stack, String contentTypeUid) {
        this.stack = stack;
        this.contentTypeUid = contentTypeUid;
    }

    public void setCachePolicy(CachePolicy cachePolicy) {
        this.cachePolicy = cachePolicy;
    }

    public Query where(String key, Object value) {
        conditions.put(key, value);
        return this;
    }

    public void findOne(SingleQueryResultCallback callback) {
        canceled = false;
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
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Entry entry = null;
            Error error = null;
            try {
                List<Entry> found = stack.find(contentTypeUid, conditions);
                entry = found.isEmpty() ? null : found.get(0);
            } catch (Exception e) {
                error = new Error(0, String.valueOf(e.getMessage()), null);
            }
            final Entry answer = entry;
            final Error failure = error;
            main.post(() -> {
                if (!canceled && callback != null) {
                    callback.onCompletion(type, answer, failure);
                }
            });
        }, "contentstack-query").start();
    }

    public void cancelRequest() {
        canceled = true;
    }
}
