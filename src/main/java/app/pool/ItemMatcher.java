/*
 * Contract that tests whether an item matches and can create a new item.
 */
package app.pool;

public interface ItemMatcher {
    boolean matches(Object item);

    Object create();
}
