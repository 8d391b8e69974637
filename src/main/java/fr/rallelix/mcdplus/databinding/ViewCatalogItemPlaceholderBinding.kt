/*
 * Binds the catalog item placeholder, whose root is a ShimmerFrameLayout holding two plain views
 * for the product name and picture. bind checks product_name and then product_picture, and the
 * inflate overloads send each new placeholder through bind.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.md.mcdonalds.gomcdo.R

class ViewCatalogItemPlaceholderBinding private constructor(
  private val rootView: ShimmerFrameLayout,
  val productName: View,
  val productPicture: View,
) : ViewBinding {
  override fun getRoot(): ShimmerFrameLayout = rootView

  companion object {
    @JvmStatic
    fun bind(view: View): ViewCatalogItemPlaceholderBinding {
      var id = R.id.product_name
      // No cast is applied, so these children may be any View subclass; only their presence is
      // checked.
      val productName = ViewBindings.findChildViewById<View>(view, R.id.product_name)
      if (productName != null) {
        id = R.id.product_picture
        val productPicture = ViewBindings.findChildViewById<View>(view, R.id.product_picture)
        if (productPicture != null) {
          // The root cast runs only after both children are found, so a missing child is reported
          // as NullPointerException even when the root type is also wrong.
          return ViewCatalogItemPlaceholderBinding(view as ShimmerFrameLayout, productName,
              productPicture)
        }
      }
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }

    @JvmStatic
    fun inflate(inflater: LayoutInflater): ViewCatalogItemPlaceholderBinding =
      inflate(inflater, null, false)

    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean,
    ): ViewCatalogItemPlaceholderBinding {
      // parent only provides layout params; the root is added by hand when attachToParent is true,
      // which requires a non-null parent.
      val root = inflater.inflate(R.layout.view_catalog_item_placeholder, parent, false)
      if (attachToParent) {
        parent!!.addView(root)
      }
      return bind(root)
    }
  }
}
