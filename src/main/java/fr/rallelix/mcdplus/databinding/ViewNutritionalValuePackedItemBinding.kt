/*
 * Binds a ConstraintLayout-rooted layout holding two title and two value text views. inflate
 * creates the view and hands it to bind, which looks up the four children in the order title1,
 * title2, value1, value2 and stops at the first one missing.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.md.mcdonalds.gomcdo.R

class ViewNutritionalValuePackedItemBinding private constructor(
    private val rootView: ConstraintLayout,
    val title1: TextView,
    val title2: TextView,
    val value1: TextView,
    val value2: TextView
) : ViewBinding {
  override fun getRoot(): ConstraintLayout = rootView

  companion object {
    @JvmStatic
    fun inflate(inflater: LayoutInflater): ViewNutritionalValuePackedItemBinding =
        inflate(inflater, null, false)

    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean
    ): ViewNutritionalValuePackedItemBinding {
      // The last argument is false even when attaching, so the view is added through addView
      // rather than by the inflater, and bind receives the layout's own root instead of the
      // parent.
      val root = inflater.inflate(R.layout.view_nutritional_value_packed_item, parent, false)
      if (attachToParent) {
        parent!!.addView(root)
      }
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ViewNutritionalValuePackedItemBinding {
      var id = R.id.title1
      run missingId@{
        val title1 = ViewBindings.findChildViewById<View>(rootView, id) as TextView? ?: return@missingId

        id = R.id.title2
        val title2 = ViewBindings.findChildViewById<View>(rootView, id) as TextView? ?: return@missingId

        id = R.id.value1
        val value1 = ViewBindings.findChildViewById<View>(rootView, id) as TextView? ?: return@missingId

        id = R.id.value2
        val value2 = ViewBindings.findChildViewById<View>(rootView, id) as TextView? ?: return@missingId

        // The constructor is private, so this call is the only way a binding is made; arguments
        // follow the field order.
        return ViewNutritionalValuePackedItemBinding(rootView as ConstraintLayout, title1, title2,
            value1, value2)
      }
      val resourceName = rootView.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }
  }
}
