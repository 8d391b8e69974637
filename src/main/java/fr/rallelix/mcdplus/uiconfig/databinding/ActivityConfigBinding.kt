/*
 * Binds the activity_config layout, whose root must be a FrameLayout, and exposes its loading
 * ProgressBar and its CatalogRecyclerView. Both inflate overloads end in bind, which looks up each
 * child by id and throws when one is missing.
 */
package fr.rallelix.mcdplus.uiconfig.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.uiconfig.config.ui.view.CatalogRecyclerView

class ActivityConfigBinding private constructor(
    private val rootView: FrameLayout,
    val configLoading: ProgressBar,
    val configRecyclerView: CatalogRecyclerView
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityConfigBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): ActivityConfigBinding {
            // Passing parent with attach set to false lets the inflater derive layout params from
            // it, while attachment is done by hand below.
            val root: View = inflater.inflate(R.layout.activity_config, parent, false)
            if (attachToParent) {
                // Passing attachToParent as true with a null parent throws here.
                parent!!.addView(root)
            }

            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): ActivityConfigBinding {
            // A missing child throws NullPointerException naming the resource id, and a child of
            // another type fails the cast.
            val configLoading: ProgressBar =
                ViewBindings.findChildViewById<View>(view, R.id.config_loading) as ProgressBar? ?: run {
                    val resourceName = view.resources.getResourceName(R.id.config_loading)

                    throw NullPointerException("Missing required view with ID: $resourceName")
                }

            val configRecyclerView: CatalogRecyclerView =
                ViewBindings.findChildViewById<View>(view,
                    R.id.config_recycler_view) as CatalogRecyclerView? ?: run {
                    val resourceName = view.resources.getResourceName(R.id.config_recycler_view)

                    throw NullPointerException("Missing required view with ID: $resourceName")
                }

            // The root itself is cast, so a layout whose root is not a FrameLayout throws
            // ClassCastException.
            return ActivityConfigBinding(view as FrameLayout, configLoading, configRecyclerView)
        }
    }
}
