/*
 * Wraps a single AppContext reference that is set once in the constructor.
 */
package app.model;

import app.core.AppContext;

public final class ItemModel {

    public final AppContext source;

    public ItemModel(AppContext source) {
        this.source = source;
    }
}
