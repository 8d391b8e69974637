// Stand-in for com.contentstack.sdk:android (the Contentstack CMS SDK), which no registry here serves.
// A query over the entries of one content type of a local Stack. findOne answers on the main thread with the first
// entry (or null when there is none) that meets the query's conditions (where: "uid" is the entry's uid, any other
// key a field of its JSON); cancelRequest drops an answer that has not been delivered yet.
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

    private boolean meets(Entry entry) {
        for (Map.Entry<String, Object> condition : conditions.entrySet()) {
            Object actual = "uid".equals(condition.getKey())
                ? entry.getUid()
                : (entry.toJSON() == null ? null : entry.toJSON().opt(condition.getKey()));
            if (actual == null || !actual.equals(condition.getValue())) return false;
        }
        return true;
    }

    public void findOne(SingleQueryResultCallback callback) {
        canceled = false;
        List<Entry> found = stack.entriesOf(contentTypeUid);
        found.removeIf(entry -> !meets(entry));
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
