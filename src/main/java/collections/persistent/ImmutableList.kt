/*
 * Marks a read-only List as immutable without adding any members.
 */
package collections.persistent

public interface ImmutableList<out E> : List<E>, Collection<E>
