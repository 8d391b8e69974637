package app.sets

import androidx.navigation.NavBackStackEntry as NavBackStackEntry2

public fun <T> Set<T>.minus(elements: Iterable<T>): Set<T> {
  val thisCollection: Collection<T> = this
  val other: Collection<T> = CollectionUtils2.asCollection(elements)
  // With nothing to remove, the result holds every element of this set.
  if (other.isEmpty()) return CollectionUtils3.toSet(this)
  if (other is Set<T>) {
    // A set gives fast membership checks, so this set is filtered directly, keeping its iteration
    // order.
    return thisCollection.filterNotTo(LinkedHashSet<T>()) { it in other }
  }
  val result: MutableSet<T> = this.toMutableSet()
  result.removeAll(other)
  return result
}

/**
 * Creates a new set containing both the elements of the original set and the given [elements], if some of them are not already present in this set. The given [elements] are added in the order of iteration.
 *
 * The returned set preserves the element iteration order of the original set.
 */
public fun <T> Set<T>.plus(elements: Iterable<T>): LinkedHashSet<T> {
  // Capacity hint: both sizes when elements has a known size, else double this set's size; 3 plus
  // 4 gives forSize(7).
  val result: LinkedHashSet<T> = LinkedHashSet(MapCapacity.forSize(if (elements is Collection) elements.size + size else size * 2))
  result.addAll(this)
  CollectionUtils2.addAllTo(elements, result)
  return result
}

public fun Set<NavBackStackEntry2>.plusElement(element: NavBackStackEntry2): LinkedHashSet<NavBackStackEntry2> {
    val result = LinkedHashSet<NavBackStackEntry2>(MapCapacity.forSize(this.size+1))
    result.addAll(this)
    result.add(element)
    return result
}
