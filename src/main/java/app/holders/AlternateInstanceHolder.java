/*
 * Holds one shared instance, created at class load; it has no state.
 */
package app.holders;

public final class AlternateInstanceHolder {
    public static final AlternateInstanceHolder instance = new AlternateInstanceHolder();
}
