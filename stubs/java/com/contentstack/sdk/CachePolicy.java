// Stand-in for com.contentstack.sdk:android (the Contentstack CMS SDK), which no registry here serves.
// Where a query looks: the local stand-in keeps its entries in memory, and reports them as from the cache for the
// cache-first policies and as from the network otherwise.
package com.contentstack.sdk;

public enum CachePolicy {
    CACHE_ONLY,
    NETWORK_ONLY,
    CACHE_ELSE_NETWORK,
    NETWORK_ELSE_CACHE,
    CACHE_THEN_NETWORK,
    IGNORE_CACHE
}
