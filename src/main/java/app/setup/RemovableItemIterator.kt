/*
 * Walks the owner's items list as NavNode values and lets the caller remove the current one. index
 * holds the last returned slot and starts at -1, so the first next() reads slot 0. canRemove
 * allows one remove() per next(). Removal clears the node's parent and writes EmptyMarker into the
 * slot instead of shifting later elements.
 */
package app.setup

import app.collection.EmptyMarker
import app.collection.ObservableList
import app.network3.JsonMetadataBuilder
import app.navigation.NavNode

class RemovableItemIterator(val owner: JsonMetadataBuilder) :
    MutableIterator<NavNode> {
    var index = -1
    var canRemove = false

    override fun hasNext(): Boolean {
        // The size is read again on each call, so the iterator sees items added to or dropped from
        // the list while it runs.
        val size = (owner.items as ObservableList).size()
        return index + 1 < size
    }

    override fun next(): NavNode {
        if (!hasNext()) throw NoSuchElementException()
        ++index
        canRemove = true
        val list = owner.items as ObservableList
        return list.get(index) as NavNode
    }

    override fun remove() {
        if (!canRemove) throw IllegalStateException("You must call next() before you can remove an element")
        val list = owner.items as ObservableList
        val destination = list.get(index) as NavNode
        destination.parent = null
        // The slot is marked deleted in place; the list compacts itself later.
        val idx = index
        val currentValues = list.values
        val o = currentValues[idx]
        // A slot that already holds the marker is left alone, and modified is not set again.
        if (o !== EmptyMarker.marker) {
            // This is the same array as list.values, so the marker is written into the list's own
            // storage.
            val newValues = currentValues
            newValues[idx] = EmptyMarker.marker
            list.modified = true
        }
        --index
        canRemove = false
    }

}
