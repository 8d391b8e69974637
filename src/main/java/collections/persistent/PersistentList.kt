package collections.persistent

import app.persistent.ItemPredicate
import app.persistent.PersistentListBuilder

/**
 * An immutable list whose modifying operations return a new [PersistentList].
 */
public interface PersistentList<out E> : ImmutableList<E>, Collection<E> {

    /**
     * Returns a new persistent list with the specified [element] appended.
     */
    public fun add(element: @UnsafeVariance E): PersistentList<E>

    /**
     * Returns a new persistent list with the [index]-th element replaced with the specified [element].
     */
    public operator fun set(index: Int, element: @UnsafeVariance E): PersistentList<E>

    /**
     * Returns a new persistent list with the specified [element] inserted at the [index]-th position.
     */
    public fun add(index: Int, element: @UnsafeVariance E): PersistentList<E>

    /**
     * Returns a new persistent list with the [index]-th element removed.
     */
    public fun removeAt(index: Int): PersistentList<E>

    /**
     * Returns a new persistent list with the specified [elements] appended.
     */
    public fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

    /**
     * Returns a new persistent list without the elements that match the given [predicate].
     */
    public fun removeWhere(predicate: ItemPredicate<@UnsafeVariance E>): PersistentList<E>

    /**
     * Returns a [PersistentListBuilder] for this persistent list.
     */
    public fun builder(): PersistentListBuilder<E>
}
