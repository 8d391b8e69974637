/*
 * One-method contract for types that report whether they are enabled.
 */
package app.enable;

public interface Enableable {
    boolean isEnabled();
}
