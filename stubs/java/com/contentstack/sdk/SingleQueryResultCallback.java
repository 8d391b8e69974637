// Stand-in for com.contentstack.sdk:android (the Contentstack CMS SDK), which no registry here serves.
// Receives the result of Query.findOne.
package com.contentstack.sdk;

public abstract class SingleQueryResultCallback {
    public abstract void onCompletion(ResponseType responseType, Entry entry, Error error);
}
