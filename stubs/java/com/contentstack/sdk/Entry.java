// Stand-in for com.contentstack.sdk:android (the Contentstack CMS SDK), which no registry here serves.
// An entry: its uid, its content type and its fields as JSON.
package com.contentstack.sdk;

import org.json.JSONObject;

public class Entry {
    private final String contentType;
    private final String uid;
    private final JSONObject json;

    public Entry(String contentType, String uid, JSONObject json) {
        this.contentType = contentType;
        this.uid = uid;
        this.json = json;
    }

    public String getContentType() {
        return contentType;
    }

    public String getUid() {
        return uid;
    }

    public JSONObject toJSON() {
        return json;
    }

    @Override
    public String toString() {
        return "Entry(" + contentType + "/" + uid + ")";
    }
}
