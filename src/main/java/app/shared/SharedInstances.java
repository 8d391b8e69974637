/*
 * Holds one shared ActionInfo instance and one shared SharedValue.
 */
package app.shared;

public final class SharedInstances implements ActionInfo {
    public static final SharedInstances INSTANCE = new SharedInstances();
    public static final SharedValue secondary = new SharedValue();
}
