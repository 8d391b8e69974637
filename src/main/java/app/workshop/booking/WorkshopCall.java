/*
 * Holds a WorkshopRepository and a string key, typed as a Fetcher, with no methods of its own.
 */
package app.workshop.booking;

import data.loyalty.model.Fetcher;

public final class WorkshopCall implements Fetcher {

    public final WorkshopRepository owner;

    public final String key;

    public WorkshopCall(WorkshopRepository owner, String key) {
        this.owner = owner;
        this.key = key;
    }
}
