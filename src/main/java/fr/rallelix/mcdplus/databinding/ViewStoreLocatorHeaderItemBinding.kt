/*
 * Gives typed access to a store locator header item made of a pin image and a text view on a
 * ConstraintLayout root. Both inflate overloads end in bind, which checks the pin first and then
 * the text, throwing on the first one absent.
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


class ViewStoreLocatorHeaderItemBinding private constructor(
  private val rootView: ConstraintLayout,
  @JvmField val pin: ImageView,
  @JvmField val text: TextView
) : ViewBinding {

  override fun getRoot(): ConstraintLayout = rootView

  companion object {

    @JvmStatic
    fun inflate(inflater: LayoutInflater): ViewStoreLocatorHeaderItemBinding =
        inflate(inflater, null, false)

    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean
    ): ViewStoreLocatorHeaderItemBinding {
      // Parent only supplies layout params here; attaching is done below so the binding wraps the
      // inflated root, not the parent.
      val root = inflater.inflate(R.layout.view_store_locator_header_item, parent, false)
      if (attachToParent) {
        // With attachToParent true, parent must be non-null or the !! assertion throws.
        parent!!.addView(root)
      }
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ViewStoreLocatorHeaderItemBinding {
      // Each view is looked up among the children of the root.
      val pin = ViewBindings.findChildViewById<View>(rootView, R.id.pin) as ImageView?
      if (pin == null) {
        val missingId = rootView.resources.getResourceName(R.id.pin)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      val text = ViewBindings.findChildViewById<View>(rootView, R.id.text) as TextView?
      if (text == null) {
        // Example: if no child has R.id.text, the message is the fixed prefix followed by the full
        // resource name of text.
        val missingId = rootView.resources.getResourceName(R.id.text)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      return ViewStoreLocatorHeaderItemBinding(rootView as ConstraintLayout, pin, text)
    }
  }
}
