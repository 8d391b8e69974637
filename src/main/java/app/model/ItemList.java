/*
 * Holds one raw ArrayList of items, stored as given without copying.
 */
package app.model;

import java.util.ArrayList;

public final class ItemList {

    public final ArrayList items;

    public ItemList(ArrayList items) {
        this.items = items;
    }
}
