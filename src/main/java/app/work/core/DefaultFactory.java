/*
 * Supplies one shared WorkerFactory subclass instance through the static INSTANCE field.
 */
package app.work.core;

public final class DefaultFactory extends WorkerFactory {
   public static final DefaultFactory INSTANCE = new DefaultFactory();
}
