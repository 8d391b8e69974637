// Stand-in for com.contentstack.sdk:android (the Contentstack CMS SDK), which no registry here serves.
// Where a result came from.
package com.contentstack.sdk;

public enum ResponseType {
    NETWORK,
    CACHE,
    UNKNOWN
}
