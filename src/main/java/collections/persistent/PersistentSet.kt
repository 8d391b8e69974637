/*
 * A read-only Set type that declares no members beyond Set.
 */
package collections.persistent

public interface PersistentSet<out E> : Set<E>, Collection<E>
