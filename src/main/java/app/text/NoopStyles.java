/*
 * Single shared NoopCharacterStyle created at class load.
 */
package app.text;

public abstract class NoopStyles {
    public static final NoopCharacterStyle noop = new NoopCharacterStyle();
}
