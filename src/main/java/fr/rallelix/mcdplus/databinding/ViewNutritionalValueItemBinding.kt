/*
 * Binds a LinearLayout-rooted layout with a title and a value text view. inflate builds the view
 * from its resource and delegates to bind, which requires both children and throws a
 * NullPointerException naming whichever is missing first.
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

class ViewNutritionalValueItemBinding private constructor(
    private val rootView: LinearLayout,
    val title: TextView,
    val value: TextView
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    fun inflate(inflater: LayoutInflater): ViewNutritionalValueItemBinding =
        inflate(inflater, null, false)

    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean
    ): ViewNutritionalValueItemBinding {
      val root = inflater.inflate(R.layout.view_nutritional_value_item, parent, false)
      // With attachToParent true the view is added as the last child of parent, so the caller must
      // then supply a non-null parent.
      if (attachToParent) {
        parent!!.addView(root)
      }
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ViewNutritionalValueItemBinding {
      var id = R.id.title
      run missingId@{
        // title is checked before value, so when both are absent the message reports title.
        val title = ViewBindings.findChildViewById<View>(rootView, id) as TextView? ?: return@missingId

        id = R.id.value
        val value = ViewBindings.findChildViewById<View>(rootView, id) as TextView? ?: return@missingId

        return ViewNutritionalValueItemBinding(rootView as LinearLayout, title, value)
      }
      val resourceName = rootView.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }
  }
}
