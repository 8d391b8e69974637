/*
 * Binds a layout whose root is a ShimmerFrameLayout holding three FrameLayout children, and
 * exposes them as typed fields. inflate creates the view from its resource, and bind resolves
 * block_placeholder, block_placeholder_2 and text_placeholder in that order, throwing on the first
 * one missing.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.md.mcdonalds.gomcdo.R

class ViewRestaurantItemPlaceholderBinding private constructor(
    private val rootView: ShimmerFrameLayout,
    val blockPlaceholder: FrameLayout,
    val blockPlaceholder2: FrameLayout,
    val textPlaceholder: FrameLayout
) : ViewBinding {
  /**
   * The root is typed as ShimmerFrameLayout, so callers get it without a cast.
   */
  override fun getRoot(): ShimmerFrameLayout = rootView

  companion object {
    @JvmStatic
    fun inflate(inflater: LayoutInflater): ViewRestaurantItemPlaceholderBinding =
        inflate(inflater, null, false)

    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean
    ): ViewRestaurantItemPlaceholderBinding {
      val root = inflater.inflate(R.layout.view_restaurant_item_placeholder, parent, false)
      if (attachToParent) {
        parent!!.addView(root)
      }
      // The single-argument inflate reaches this point with a null parent and false, so the view
      // stays detached.
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ViewRestaurantItemPlaceholderBinding {
      var id = R.id.block_placeholder
      run missingId@{
        val blockPlaceholder = ViewBindings.findChildViewById<View>(rootView, id) as FrameLayout? ?: return@missingId

        id = R.id.block_placeholder_2
        val blockPlaceholder2 = ViewBindings.findChildViewById<View>(rootView, id) as FrameLayout? ?: return@missingId

        id = R.id.text_placeholder
        val textPlaceholder = ViewBindings.findChildViewById<View>(rootView, id) as FrameLayout? ?: return@missingId

        // The root cast throws ClassCastException if the layout's root is not a
        // ShimmerFrameLayout, while the children are checked only as FrameLayouts.
        return ViewRestaurantItemPlaceholderBinding(rootView as ShimmerFrameLayout, blockPlaceholder,
            blockPlaceholder2, textPlaceholder)
      }
      val resourceName = rootView.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }
  }
}
