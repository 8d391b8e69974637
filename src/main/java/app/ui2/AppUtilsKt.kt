// SetBuilder and its build() are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui2

import android.app.Activity
import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import com.md.mcdonalds.gomcdo.R
import kotlin.collections.builders.SetBuilder

// Finishes the builder; an empty builder yields the shared empty set.
fun <E> build(builder: SetBuilder<E>): Set<E> = builder.build()

/**
 * Throws IllegalStateException when no view from the host container up to the root carries a
 * NavController tag. requireViewById throws first if the container itself is missing.
 */
fun Activity.findNavController(): NavController {
    val navHost = ActivityCompat.requireViewById<View>(this, R.id.nav_host_container)
    // Walks up from the host view to the first view that carries a NavController.
    val navHostFragment = generateSequence(navHost) { it.parent as? View }
        .mapNotNull { it.getTag(R.id.nav_controller_view_tag) as? NavController }
        .firstOrNull()
    return navHostFragment ?: error("Activity $this does not have a NavController set on 2131428338")
}

/**
 * Gives the viewport extent along the scroll axis: height for vertical lists, width for horizontal
 * ones.
 */
fun LazyListLayoutInfo.getIntSize(): Int {
    return if (orientation == Orientation.Vertical) {
        viewportSize.height
    } else {
        viewportSize.width
    }
}

/**
 * Returns an immutable one-element set. A null receiver is kept as the element.
 */
public inline fun <T> T.singleSet(): Set<T> = java.util.Collections.singleton(this)
