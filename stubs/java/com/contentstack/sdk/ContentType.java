// Stand-in for com.contentstack.sdk:android (the Contentstack CMS SDK), which no registry here serves.
// A content type of a Stack; query() starts a query over its entries.
package com.contentstack.sdk;

public class ContentType {
    private final Stack stack;
    private final String uid;

    ContentType(Stack stack, String uid) {
        this.stack = stack;
        this.uid = uid;
    }

    public Query query() {
        return new Query(stack, uid);
    }
}
