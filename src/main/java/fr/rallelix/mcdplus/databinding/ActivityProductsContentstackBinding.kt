package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.md.mcdonalds.gomcdo.R

/**
 * A view binding object for the file 'activity_products_contentstack.xml'.
 *
 */
class ActivityProductsContentstackBinding private constructor(
  /** The root view of this layout. */
  private val rootView: ConstraintLayout,
  val loading: ProgressBar,
  val products: RecyclerView,
  val title: TextView
) : ViewBinding {
  override fun getRoot(): ConstraintLayout {
    return rootView
  }

  companion object {
    /**
     * Inflates a view binding object from XML.
     *
     * @param inflater The inflate for generating the binding object.
     */
    @JvmStatic
    fun inflate(inflater: LayoutInflater): ActivityProductsContentstackBinding =
        inflate(inflater, null, false)

    /**
     * Inflates a view binding object from XML.
     *
     * @param inflater The inflate for generating the binding object.
     * @param parent The parents ViewGroup that will contain the inflated layout.
     */
    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean
    ): ActivityProductsContentstackBinding {
      // The view is inflated without attaching, so parent only supplies layout params; adding it
      // happens once below, and only when asked.
      val root = inflater.inflate(
          R.layout.activity_products_contentstack,
          parent,
          false
      )
      if (attachToParent) {
        // A null parent with attachToParent set to true throws NullPointerException here.
        parent!!.addView(root)
      }
      return bind(root)
    }

    /**
     * Binds the specified view to a binding object.
     *
     * @param rootView The view tree to bind to this binding object.
     */
    @JvmStatic
    fun bind(rootView: View): ActivityProductsContentstackBinding {
      // Each required child is looked up in turn. A missing one throws NullPointerException naming
      // its resource, so a layout variant without loading, products or title cannot be bound.
      val loading = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.loading) ?:
          run {
              val missingId = rootView.getResources().getResourceName(R.id.loading)
              throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
      val products = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.products) ?:
          run {
              val missingId = rootView.getResources().getResourceName(R.id.products)
              throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
      val title = ViewBindings.findChildViewById<TextView>(rootView, R.id.title) ?:
          run {
              val missingId = rootView.getResources().getResourceName(R.id.title)
              throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
      // The root must be a ConstraintLayout; any other type throws ClassCastException.
      return ActivityProductsContentstackBinding(rootView as ConstraintLayout, loading,
          products, title)
    }
  }
}
