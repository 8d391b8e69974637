/*
 * Keeps an ArrayList of views that tells the owner's listeners about positional removals and
 * additions, passing true for a view being added and false for one removed.
 */
package app.ui.views

import android.view.View

// Notifies the owner's listeners whenever a view is added to or removed from the list.
class ObservedViewList(
    val owner: ActionInfo
) : ArrayList<View>() {

    override fun remove(element: View): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): View {
        // Listeners run after the view is gone, and an out-of-range index throws before any
        // listener is called.
        val removed = super.removeAt(index)

        owner.listeners.forEach { listener ->
            listener.onViewChanged(removed, false)
        }

        return removed
    }

    override fun add(element: View): Boolean {
        // Listeners are told about the view before it is actually in the list.
        owner.listeners.forEach { listener ->
            listener.onViewChanged(element, true)
        }

        return super.add(element)
    }

    override fun contains(element: View): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: View): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: View): Int {
        return super.lastIndexOf(element)
    }
}
