/*
 * Abstract base holding an arbitrary key object fixed at construction.
 */
package app.textmenu;

public abstract class KeyedItem {
    public final Object key;

    public KeyedItem(Object obj) {
        this.key = obj;
    }
}
