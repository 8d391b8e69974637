/*
 * Binds a ConstraintLayout-rooted layout that contains a carousel view, a list view, a tab layout
 * and two text views, exposing each as a typed field. inflate builds the view, and bind resolves
 * the five children in a fixed order, returning the binding only when all of them exist and
 * otherwise throwing a NullPointerException with the missing ID's resource name.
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
import fr.rallelix.mcdplus.design.McDoTabLayout
import fr.rallelix.mcdplus.ui.product.productinformation.NutritionalValuesCarouselView
import fr.rallelix.mcdplus.ui.product.productinformation.NutritionalValuesView

class ViewNutritionalValuesBinding private constructor(
    private val rootView: ConstraintLayout,
    val carousel: NutritionalValuesCarouselView,
    val hint: TextView,
    val list: NutritionalValuesView,
    val starText: TextView,
    val tabLayout: McDoTabLayout
) : ViewBinding {
  override fun getRoot(): ConstraintLayout = rootView

  companion object {
    @JvmStatic
    fun inflate(inflater: LayoutInflater): ViewNutritionalValuesBinding =
        inflate(inflater, null, false)

    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean
    ): ViewNutritionalValuesBinding {
      // parent contributes layout params only; any attaching happens separately, so bind gets the
      // layout root rather than the parent.
      val root = inflater.inflate(R.layout.view_nutritional_values, parent, false)
      if (attachToParent) {
        parent!!.addView(root)
      }
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ViewNutritionalValuesBinding {
      var id = R.id.carousel
      run missingId@{
        // Custom view types are cast directly, so a child with the right ID but a different class
        // throws ClassCastException rather than reaching the missing-view error.
        val carousel = ViewBindings.findChildViewById<View>(rootView, id) as NutritionalValuesCarouselView? ?: return@missingId

        id = R.id.hint
        val hint = ViewBindings.findChildViewById<View>(rootView, id) as TextView? ?: return@missingId

        id = R.id.list
        val list = ViewBindings.findChildViewById<View>(rootView, id) as NutritionalValuesView? ?: return@missingId

        id = R.id.star_text
        val starText = ViewBindings.findChildViewById<View>(rootView, id) as TextView? ?: return@missingId

        id = R.id.tab_layout
        val tabLayout = ViewBindings.findChildViewById<View>(rootView, id) as McDoTabLayout? ?: return@missingId

        // All five lookups must succeed before the root is cast and the binding is built.
        return ViewNutritionalValuesBinding(rootView as ConstraintLayout, carousel, hint, list,
            starText, tabLayout)
      }
      val resourceName = rootView.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }
  }
}
