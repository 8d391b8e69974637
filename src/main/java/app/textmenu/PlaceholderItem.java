/*
 * KeyedItem whose shared EMPTY instance uses a freshly created, unique key.
 */
package app.textmenu;

public final class PlaceholderItem extends KeyedItem {
    public static final PlaceholderItem EMPTY = new PlaceholderItem(new Object());

    public PlaceholderItem(Object obj) {
        super(obj);
    }
}
