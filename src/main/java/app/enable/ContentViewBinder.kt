/*
 * Ties the main activity's content view to startup work. attachPreDrawHandler stores the
 * navigation listener as primary and installs a fresh pre-draw listener on the content view.
 * applySplashScreenTheme applies the post-splash theme, and below API 33 it also watches the decor
 * view's children.
 */
package app.enable

import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import app.dispatch6.DispatchHolder
import app.startup.MainNavigationItemListener
import app.startup.PreDrawListener

import fr.rallelix.mcdplus.ui.MainActivity

class ContentViewBinder(private val activity: MainActivity) : DispatchHolder<MainActivity>(activity) {
    private var preDrawListener: PreDrawListener? = null

    override fun attachPreDrawHandler(navigationListener: MainNavigationItemListener) {
        primary = navigationListener
        activity.findViewById<View>(android.R.id.content).also { contentView ->
            with(contentView.viewTreeObserver) {
                // Removes the listener installed by an earlier call so repeated calls don't stack
                // listeners; the isAlive check avoids removing from a dead observer, which throws.
                preDrawListener?.apply { if (isAlive) removeOnPreDrawListener(this) }
                preDrawListener = PreDrawListener(this@ContentViewBinder, contentView, 2).also { addOnPreDrawListener(it) }
            }
        }
    }

    /**
     * Created once per binder, so every applySplashScreenTheme call sets the same listener
     * instance.
     */
    private val hierarchyListener = HierarchyChangeListener(this, activity)

    override fun applySplashScreenTheme() {
        activity.run {
            applyPostSplashTheme(theme, TypedValue())
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                (window.decorView as ViewGroup).setOnHierarchyChangeListener(hierarchyListener)
            }
        }
    }
}
