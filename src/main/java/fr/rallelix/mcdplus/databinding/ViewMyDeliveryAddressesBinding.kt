/*
 * Wraps an inflated layout in an object holding typed references to its chevron, icon, label,
 * value and divider views. Both inflate overloads end in bind, which looks up each required child
 * by ID in a fixed order and either returns a complete binding or throws, naming the first ID it
 * could not find.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.design.list.ViewItemDivider

class ViewMyDeliveryAddressesBinding private constructor(
    private val rootView: ConstraintLayout,
    val chevron: ImageView,
    val icon: ImageView,
    val label: TextView,
    val value: TextView,
    val viewAddToCart: ConstraintLayout,
    val viewItemDivider: ViewItemDivider
) : ViewBinding {
  override fun getRoot(): ConstraintLayout = rootView

  companion object {
    @JvmStatic
    fun inflate(inflater: LayoutInflater): ViewMyDeliveryAddressesBinding =
        inflate(inflater, null, false)

    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean
    ): ViewMyDeliveryAddressesBinding {
      // parent only supplies layout params here, and attaching is left to the flag below; a true
      // flag with a null parent throws.
      val root = inflater.inflate(R.layout.view_my_delivery_addresses, parent, false)
      if (attachToParent) {
        parent!!.addView(root)
      }
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ViewMyDeliveryAddressesBinding {
      // id is updated before each lookup so that, on failure, it names the view that was missing.
      var id = R.id.chevron
      run missingId@{
        val chevron = ViewBindings.findChildViewById<View>(rootView, id) as ImageView? ?: return@missingId

        id = R.id.icon
        val icon = ViewBindings.findChildViewById<View>(rootView, id) as ImageView? ?: return@missingId

        id = R.id.label
        val label = ViewBindings.findChildViewById<View>(rootView, id) as TextView? ?: return@missingId

        id = R.id.value
        val value = ViewBindings.findChildViewById<View>(rootView, id) as TextView? ?: return@missingId

        // The root is this view, so it is cast rather than searched for among the children; a root
        // of another type throws ClassCastException.
        val viewAddToCart = rootView as ConstraintLayout

        id = R.id.viewItemDivider
        val viewItemDivider = ViewBindings.findChildViewById<View>(rootView, id) as ViewItemDivider? ?: return@missingId

        return ViewMyDeliveryAddressesBinding(viewAddToCart, chevron, icon, label, value, viewAddToCart,
            viewItemDivider)
      }
      val resourceName = rootView.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }
  }
}
