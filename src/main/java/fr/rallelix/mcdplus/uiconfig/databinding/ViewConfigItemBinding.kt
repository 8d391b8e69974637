/*
 * Binds the view_config_item layout, whose views are inflated straight into a caller-supplied
 * parent that then serves as the root. bind finds the check ImageView, the item ConstraintLayout
 * and the name TextView by id. It throws NullPointerException naming the id of any view that is
 * missing.
 */
package fr.rallelix.mcdplus.uiconfig.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.md.mcdonalds.gomcdo.R

class ViewConfigItemBinding private constructor(
    private val rootView: View,
    val configChecked: ImageView,
    val configItem: ConstraintLayout,
    val configName: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ViewConfigItemBinding {
            // A parent is required because the layout's views are added to it directly, and no
            // standalone root is created.
            if (parent == null) {
                throw NullPointerException("parent")
            }
            // The two-argument inflate attaches the inflated content to parent, so bind then
            // searches parent itself.
            inflater.inflate(R.layout.view_config_item, parent)

            return bind(parent)
        }

        @JvmStatic
        fun bind(view: View): ViewConfigItemBinding {
            val configChecked: ImageView =
                ViewBindings.findChildViewById<View>(view, R.id.config_checked) as ImageView? ?: run {
                    val resourceName = view.resources.getResourceName(R.id.config_checked)

                    throw NullPointerException("Missing required view with ID: $resourceName")
                }

            val configItem: ConstraintLayout =
                ViewBindings.findChildViewById<View>(view, R.id.config_item) as ConstraintLayout? ?: run {
                    val resourceName = view.resources.getResourceName(R.id.config_item)

                    throw NullPointerException("Missing required view with ID: $resourceName")
                }

            val configName: TextView =
                ViewBindings.findChildViewById<View>(view, R.id.config_name) as TextView? ?: run {
                    val resourceName = view.resources.getResourceName(R.id.config_name)

                    throw NullPointerException("Missing required view with ID: $resourceName")
                }

            // Unlike the other bindings, the root is not cast, so a View of any type is accepted
            // as the root.
            return ViewConfigItemBinding(view, configChecked, configItem, configName)
        }
    }
}
