/*
 * Gives typed access to a shimmer-wrapped skeleton layout whose one required child is a tab
 * layout. inflate builds the tree without attaching it and adds it to the parent only on request.
 * It then passes the root to bind, which looks up the child and throws if it is absent.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.facebook.shimmer.ShimmerFrameLayout
import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.design.McDoTabLayout


class ViewRestaurantItemTabsSkeletonBinding private constructor(
  private val rootView: ShimmerFrameLayout,
  @JvmField val tabs: McDoTabLayout
) : ViewBinding {

  override fun getRoot(): ShimmerFrameLayout = rootView

  companion object {

    @JvmStatic
    fun inflate(inflater: LayoutInflater): ViewRestaurantItemTabsSkeletonBinding =
        inflate(inflater, null, false)

    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean
    ): ViewRestaurantItemTabsSkeletonBinding {
      // Passing false makes inflate return the layout's own root rather than the parent, which is
      // what bind expects.
      val root = inflater.inflate(R.layout.view_restaurant_item_tabs_skeleton, parent, false)
      if (attachToParent) {
        parent!!.addView(root)
      }
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ViewRestaurantItemTabsSkeletonBinding {
      // Looks the view up among the children of the root.
      val tabs = ViewBindings.findChildViewById<View>(rootView, R.id.tabs) as McDoTabLayout?
      if (tabs == null) {
        val missingId = rootView.resources.getResourceName(R.id.tabs)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      // Throws ClassCastException if the layout root is not a ShimmerFrameLayout.
      return ViewRestaurantItemTabsSkeletonBinding(rootView as ShimmerFrameLayout, tabs)
    }
  }
}
