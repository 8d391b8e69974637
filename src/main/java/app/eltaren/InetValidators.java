/*
 * Holds two shared InetValidator instances, one built with true and one with false.
 */
package app.eltaren;

public abstract class InetValidators {
    public static final InetValidator lenientValidator = new InetValidator(true);

    public static final InetValidator strictValidator = new InetValidator(false);
}
