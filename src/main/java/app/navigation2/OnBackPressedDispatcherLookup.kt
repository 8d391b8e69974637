/*
 * Finds the OnBackPressedDispatcherOwner for the current composition by trying three sources in
 * turn. First it checks a value provided through LocalOnBackPressedDispatcherOwner, then view-tree
 * tags on LocalView and its ancestors, then the Context chain from LocalContext. Each later source
 * is tried only when the earlier ones yield null, and null is returned if none finds an owner.
 */
package app.navigation2

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import com.md.mcdonalds.gomcdo.R
import viewtree.ViewTrees

object OnBackPressedDispatcherLookup {

    /**
     * Defaults to null, so the view and context searches run unless some caller provides an owner.
     */
    val LocalOnBackPressedDispatcherOwner =
        compositionLocalOf<OnBackPressedDispatcherOwner?> { null }

    @Composable
    fun findOnBackPressedDispatcherOwner(): OnBackPressedDispatcherOwner? {
        return LocalOnBackPressedDispatcherOwner.current ?: run {
            // Walk up the view hierarchy until a view carries an owner in its tag
            var viewTreeDispatcherOwner: OnBackPressedDispatcherOwner? = null
            var view: View? = LocalView.current
            while (view != null) {
                viewTreeDispatcherOwner =
                    view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner
                if (viewTreeDispatcherOwner != null) {
                    break
                }
                // A parent that is not a View becomes null through the safe cast and ends the
                // walk.
                val parent = ViewTrees.parentOf(view)
                view = parent as? View
            }
            viewTreeDispatcherOwner
        } ?: run {
            // Unwrap the context chain until an owner is found
            var wrappedDispatcherOwner: OnBackPressedDispatcherOwner? = null
            var baseContext: Context? = LocalContext.current
            // The loop stops at the first context that is not a ContextWrapper, so an owner that
            // is a plain base context is never returned.
            while (baseContext is ContextWrapper) {
                if (baseContext is OnBackPressedDispatcherOwner) {
                    wrappedDispatcherOwner = baseContext
                    break
                }
                baseContext = baseContext.baseContext
            }
            wrappedDispatcherOwner
        }
    }
}
