/*
 * Wraps a LinearLayout-rooted layout and exposes its title and value text views. inflate builds
 * the view, and bind checks that both children are present before returning a binding, throwing
 * otherwise.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.md.mcdonalds.gomcdo.R

class ViewNutritionalValueSingleItemBinding private constructor(
    private val rootView: LinearLayout,
    val title: TextView,
    val value: TextView
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    fun inflate(inflater: LayoutInflater): ViewNutritionalValueSingleItemBinding =
        inflate(inflater, null, false)

    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean
    ): ViewNutritionalValueSingleItemBinding {
      // The inflated view goes straight to bind, so a layout missing either child fails when it is
      // inflated rather than on first use.
      val root = inflater.inflate(R.layout.view_nutritional_value_single_item, parent, false)
      if (attachToParent) {
        parent!!.addView(root)
      }
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ViewNutritionalValueSingleItemBinding {
      var id = R.id.title
      run missingId@{
        val title = ViewBindings.findChildViewById<View>(rootView, id) as TextView? ?: return@missingId

        id = R.id.value
        val value = ViewBindings.findChildViewById<View>(rootView, id) as TextView? ?: return@missingId

        return ViewNutritionalValueSingleItemBinding(rootView as LinearLayout, title, value)
      }
      // id here is whichever of R.id.title or R.id.value was assigned last, which is the one that
      // was not found.
      val resourceName = rootView.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }
  }
}
