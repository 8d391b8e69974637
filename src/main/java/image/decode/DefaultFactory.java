/*
 * Stateless class exposed through a shared INSTANCE; it declares no members of its own.
 */
package image.decode;

public final class DefaultFactory {
    public static final DefaultFactory INSTANCE = new DefaultFactory();
}
