/*
 * Holds typed references for a catalog category cell: its ConstraintLayout root, a more image,
 * name text, a Guideline, a picture, an inner main ConstraintLayout and an RseViewTipItem. bind
 * resolves the six children in a fixed order, nesting each lookup inside the previous success so
 * the first absent child ends the chain. The inflate overloads create the cell from its layout and
 * always go through bind.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.catalog.view.RseViewTipItem

class ViewCatalogCategoryItemBinding private constructor(
  private val rootView: ConstraintLayout,
  val categoryItem: ConstraintLayout,
  val categoryMore: ImageView,
  val categoryName: TextView,
  val categoryNameGuidline: Guideline,
  val categoryPicture: ImageView,
  val mainView: ConstraintLayout,
  val rseViewItem: RseViewTipItem,
) : ViewBinding {
  override fun getRoot(): ConstraintLayout = rootView

  companion object {
    @JvmStatic
    fun bind(view: View): ViewCatalogCategoryItemBinding {
      // The root is cast before any lookup, so a wrong root type fails with ClassCastException
      // even when every child exists; the same object becomes both rootView and categoryItem.
      val categoryItem = view as ConstraintLayout
      // id tracks the lookup in progress; e.g. if category_more, category_name and
      // category_name_guidline resolve but category_picture does not, the thrown message names
      // category_picture.
      var id = R.id.category_more
      val categoryMore = ViewBindings.findChildViewById<View>(view, R.id.category_more) as ImageView?
      if (categoryMore != null) {
        id = R.id.category_name
        val categoryName = ViewBindings.findChildViewById<View>(view, R.id.category_name) as TextView?
        if (categoryName != null) {
          id = R.id.category_name_guidline
          val categoryNameGuidline = ViewBindings.findChildViewById<View>(view, R.id.category_name_guidline) as Guideline?
          if (categoryNameGuidline != null) {
            id = R.id.category_picture
            val categoryPicture = ViewBindings.findChildViewById<View>(view, R.id.category_picture) as ImageView?
            if (categoryPicture != null) {
              id = R.id.main_view
              // main_view is a nested ConstraintLayout, separate from the root that fills
              // categoryItem.
              val mainView = ViewBindings.findChildViewById<View>(view, R.id.main_view) as ConstraintLayout?
              if (mainView != null) {
                id = R.id.rse_view_item
                // The cast requires the RseViewTipItem class, so a view of another class under
                // rse_view_item fails with ClassCastException, not the missing-view error.
                val rseViewItem = ViewBindings.findChildViewById<View>(view, R.id.rse_view_item) as RseViewTipItem?
                if (rseViewItem != null) {
                  return ViewCatalogCategoryItemBinding(categoryItem, categoryItem, categoryMore,
                      categoryName, categoryNameGuidline, categoryPicture, mainView, rseViewItem)
                }
              }
            }
          }
        }
      }
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }

    @JvmStatic
    fun inflate(inflater: LayoutInflater): ViewCatalogCategoryItemBinding =
      inflate(inflater, null, false)

    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean,
    ): ViewCatalogCategoryItemBinding {
      // attachToRoot is false so the inflated root itself is returned; with attachToParent true,
      // parent must be non-null for addView.
      val root = inflater.inflate(R.layout.view_catalog_category_item, parent, false)
      if (attachToParent) {
        parent!!.addView(root)
      }
      return bind(root)
    }
  }
}
