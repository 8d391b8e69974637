/*
 * Binds a saved-address suggestion row whose root is a LinearLayout, exposing its address TextView
 * and icon ImageView. bind checks address first and then icon, and the inflate overloads route
 * every new row through bind.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.md.mcdonalds.gomcdo.R

class ItemSavedAddressSuggestionBinding private constructor(
  private val rootView: LinearLayout,
  val address: TextView,
  val icon: ImageView,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    fun bind(view: View): ItemSavedAddressSuggestionBinding {
      // id is reassigned before each lookup so the message names the child that failed; with
      // address present and icon missing, it reports icon.
      var id = R.id.address
      val address = ViewBindings.findChildViewById<View>(view, R.id.address) as TextView?
      if (address != null) {
        id = R.id.icon
        val icon = ViewBindings.findChildViewById<View>(view, R.id.icon) as ImageView?
        if (icon != null) {
          // The root is cast only after both children are found; a root that is not a LinearLayout
          // raises ClassCastException.
          return ItemSavedAddressSuggestionBinding(view as LinearLayout, address, icon)
        }
      }
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }

    @JvmStatic
    fun inflate(inflater: LayoutInflater): ItemSavedAddressSuggestionBinding =
      inflate(inflater, null, false)

    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean,
    ): ItemSavedAddressSuggestionBinding {
      // Inflation never attaches; the row joins parent only through addView below, which needs a
      // non-null parent when attachToParent is true.
      val root = inflater.inflate(R.layout.item_saved_address_suggestion, parent, false)
      if (attachToParent) {
        parent!!.addView(root)
      }
      return bind(root)
    }
  }
}
