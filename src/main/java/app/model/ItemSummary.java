/*
 * Wraps a single ApiService reference that is fixed at construction.
 */
package app.model;

import app.services.ApiService;

public final class ItemSummary {

    public final ApiService summary;

    public ItemSummary(ApiService summary) {
        this.summary = summary;
    }
}
