/*
 * Holds the percent and title text views of a ConstraintLayout-rooted layout. inflate produces the
 * view and may add it to a parent, and bind resolves both texts by ID, failing on the first one
 * absent.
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

class ViewNutritionalValueCarouselItemBinding private constructor(
    private val rootView: ConstraintLayout,
    val percent: TextView,
    val title: TextView
) : ViewBinding {
  override fun getRoot(): ConstraintLayout = rootView

  companion object {
    @JvmStatic
    fun inflate(inflater: LayoutInflater): ViewNutritionalValueCarouselItemBinding =
        inflate(inflater, null, false)

    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean
    ): ViewNutritionalValueCarouselItemBinding {
      // Passing parent here gives the view layout params of the parent's type even when it is left
      // detached.
      val root = inflater.inflate(R.layout.view_nutritional_value_carousel_item, parent, false)
      if (attachToParent) {
        parent!!.addView(root)
      }
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ViewNutritionalValueCarouselItemBinding {
      // Example: if percent exists but title does not, id is R.id.title when the block exits, and
      // the exception names title.
      var id = R.id.percent
      run missingId@{
        val percent = ViewBindings.findChildViewById<View>(rootView, id) as TextView? ?: return@missingId

        id = R.id.title
        val title = ViewBindings.findChildViewById<View>(rootView, id) as TextView? ?: return@missingId

        // Casting the root throws ClassCastException if the layout's root is not a
        // ConstraintLayout.
        return ViewNutritionalValueCarouselItemBinding(rootView as ConstraintLayout, percent, title)
      }
      val resourceName = rootView.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }
  }
}
