/*
 * Wraps an inflated address-suggestion row with a ConstraintLayout root so callers reach its
 * address text, location-enabling text, icon and circular progress indicator as typed fields.
 * Either inflate overload creates the row from its layout and hands the root to bind, which looks
 * up the four children by ID in a fixed order and builds the holder. bind also works on a view
 * inflated elsewhere, and it stops at the first missing child.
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
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.md.mcdonalds.gomcdo.R

class ItemLocatedAddressSuggestionBinding private constructor(
  private val rootView: ConstraintLayout,
  val address: TextView,
  val enableLocationTextView: TextView,
  val icon: ImageView,
  val progressIndicator: CircularProgressIndicator,
) : ViewBinding {
  override fun getRoot(): ConstraintLayout = rootView

  companion object {
    @JvmStatic
    fun bind(view: View): ItemLocatedAddressSuggestionBinding {
      // id always holds the ID being looked up, so the exception at the end names the first child
      // that was missing; e.g. if address and enableLocationTextView are found but icon is not,
      // the message names icon.
      var id = R.id.address
      val address = ViewBindings.findChildViewById<View>(view, R.id.address) as TextView?
      if (address != null) {
        id = R.id.enableLocationTextView
        val enableLocationTextView = ViewBindings.findChildViewById<View>(view, R.id.enableLocationTextView) as TextView?
        if (enableLocationTextView != null) {
          id = R.id.icon
          val icon = ViewBindings.findChildViewById<View>(view, R.id.icon) as ImageView?
          if (icon != null) {
            id = R.id.progressIndicator
            val progressIndicator = ViewBindings.findChildViewById<View>(view, R.id.progressIndicator) as CircularProgressIndicator?
            if (progressIndicator != null) {
              // If the layout root is not a ConstraintLayout, this cast throws ClassCastException
              // rather than the NullPointerException below.
              return ItemLocatedAddressSuggestionBinding(view as ConstraintLayout,
                  address, enableLocationTextView, icon, progressIndicator)
            }
          }
        }
      }
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }

    @JvmStatic
    fun inflate(inflater: LayoutInflater): ItemLocatedAddressSuggestionBinding =
      inflate(inflater, null, false)

    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean,
    ): ItemLocatedAddressSuggestionBinding {
      // Inflating with attachToRoot false still lets parent supply the root's layout params, and
      // the inflated root, not the parent, is what goes to bind.
      val root = inflater.inflate(R.layout.item_located_address_suggestion, parent, false)
      if (attachToParent) {
        // parent must be non-null whenever attachToParent is true, otherwise the !! throws.
        parent!!.addView(root)
      }
      return bind(root)
    }
  }
}
