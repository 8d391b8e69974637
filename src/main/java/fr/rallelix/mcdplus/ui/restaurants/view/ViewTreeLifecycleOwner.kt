package fr.rallelix.mcdplus.ui.restaurants.view

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * Adapter: `ViewTreeLifecycleOwner.get(view)`, as the list sheet calls it, is the lifecycle library's Java name
 * for `View.findViewTreeLifecycleOwner()`, which Kotlin can't reach by that name.
 */
object ViewTreeLifecycleOwner {
    fun get(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()
}
