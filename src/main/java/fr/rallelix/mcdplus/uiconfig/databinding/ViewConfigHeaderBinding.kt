/*
 * Binds the view_config_header layout: a FrameLayout root holding a TextView with id title.
 * inflate creates the views, optionally attaches them to parent, and hands the root to bind, which
 * throws NullPointerException when title is absent.
 */
package fr.rallelix.mcdplus.uiconfig.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.md.mcdonalds.gomcdo.R

class ViewConfigHeaderBinding private constructor(
    private val rootView: FrameLayout,
    val title: TextView
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ViewConfigHeaderBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): ViewConfigHeaderBinding {
            // Passing parent with attach set to false lets the inflater derive layout params,
            // while attachment is left to the check below.
            val root: View = inflater.inflate(R.layout.view_config_header, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }

            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): ViewConfigHeaderBinding {
            val title: TextView = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView? ?: run {
                val resourceName = view.resources.getResourceName(R.id.title)

                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            // A root that is not a FrameLayout makes this cast throw.
            return ViewConfigHeaderBinding(view as FrameLayout, title)
        }
    }
}
