/*
 * Declares a memberless ActionInfo subclass reached through its single shared INSTANCE.
 */
package app.defaults3;

public final class UnitInsets extends ActionInfo {

    public static final UnitInsets INSTANCE = new UnitInsets();
}
