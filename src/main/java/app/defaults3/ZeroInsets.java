/*
 * Declares a memberless ActionInfo subclass reached through its single shared INSTANCE.
 */
package app.defaults3;

public final class ZeroInsets extends ActionInfo {

    public static final ZeroInsets INSTANCE = new ZeroInsets();
}
