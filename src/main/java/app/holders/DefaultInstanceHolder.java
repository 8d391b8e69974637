/*
 * Holds one shared instance, created at class load; it has no state.
 */
package app.holders;

public final class DefaultInstanceHolder {
    public static final DefaultInstanceHolder instance = new DefaultInstanceHolder();
}
