// Stand-in for com.contentstack.sdk:android (the Contentstack CMS SDK), which no registry here serves.
// Kept local: the app's files never build a Stack with credentials nor read an entry's fields, so no network
// content is needed to compile or run them. A stack holds the entries put into it, by content type, and queries
// answer from those (an empty stack finds nothing).
package com.contentstack.sdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Stack {
    private final Map<String, List<Entry>> entries = new LinkedHashMap<>();

    public ContentType contentType(String contentTypeUid) {
        return new ContentType(this, contentTypeUid);
    }

    /** Puts an entry into the stack under its content type. */
    public synchronized void putEntry(Entry entry) {
        List<Entry> list = entries.get(entry.getContentType());
        if (list == null) {
            list = new ArrayList<>();
            entries.put(entry.getContentType(), list);
        }
        list.add(entry);
    }

    synchronized List<Entry> entriesOf(String contentTypeUid) {
        List<Entry> list = entries.get(contentTypeUid);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
