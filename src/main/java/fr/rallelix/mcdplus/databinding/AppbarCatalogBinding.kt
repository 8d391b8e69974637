/*
 * Holds typed references to the eight child views of the appbar_catalog layout. That layout is
 * inflated straight into a caller-supplied parent rather than built as a standalone tree. Because
 * the inflated content ends up under that parent, the parent itself serves as the binding's root,
 * and bind looks up each child by id beneath it. Every lookup is mandatory: the first id not found
 * stops binding with a NullPointerException naming the resource, so a partly bound object is never
 * returned.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.md.mcdonalds.gomcdo.R

/**
 * A view binding object for the file 'appbar_catalog.xml'.
 *
 */
class AppbarCatalogBinding private constructor(
  /** The root view of this layout. */
  private val rootView: View,
  val changeDalleBex: MaterialButton,
  val changeRestaurant: TextView,
  val deliveryAddress: TextView,
  val imageView: ImageView,
  val mcdoLogo: ImageView,
  val restaurantName: TextView,
  val tableNumber: TextView,
  val toolbarLayout: CollapsingToolbarLayout
) : ViewBinding {
  /**
   * Returns the parent passed to inflate, or whatever view was given to bind, not a view declared
   * inside the layout.
   */
  override fun getRoot(): View {
    return rootView
  }

  /**
   * The constructor is private, so these functions are the only way to get an instance.
   */
  companion object {
    /**
     * Inflates a view binding object from XML.
     *
     * @param inflater The inflate for generating the binding object.
     * @param parent The parents ViewGroup that will contain the inflated layout.
     */
    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?): AppbarCatalogBinding {
      // This layout has no detached form: a parent is required because inflation attaches directly
      // to it.
      if (parent == null) {
        throw NullPointerException("parent")
      }
      // The two-argument inflate attaches the new views to parent when parent is non-null, so its
      // return value is not needed; the views are then found under parent.
      inflater.inflate(R.layout.appbar_catalog, parent)
      return bind(parent)
    }

    /**
     * Binds the specified view to a binding object.
     *
     * @param rootView The view tree to bind to this binding object.
     */
    @JvmStatic
    fun bind(rootView: View): AppbarCatalogBinding {
      // The property name and the view id differ here: changeDalleBex is bound to
      // R.id.change_eat_type, so searching for one under the other's name finds nothing.
      val changeDalleBex = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.change_eat_type) ?:
          run {
              // getResourceName turns the numeric id into its full resource name for the message,
              // in package:type/entry form.
              val missingId = rootView.getResources().getResourceName(R.id.change_eat_type)
              throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
      // Lookups run in declaration order, so the error always names the first missing view, even
      // if several are absent.
      val changeRestaurant = ViewBindings.findChildViewById<TextView>(rootView, R.id.change_restaurant)
          ?: run {
              val missingId = rootView.getResources().getResourceName(R.id.change_restaurant)
              throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
      val deliveryAddress = ViewBindings.findChildViewById<TextView>(rootView, R.id.delivery_address) ?:
          run {
              val missingId = rootView.getResources().getResourceName(R.id.delivery_address)
              throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
      val imageView = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imageView) ?: run {
          val missingId = rootView.getResources().getResourceName(R.id.imageView)
          throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      val mcdoLogo = ViewBindings.findChildViewById<ImageView>(rootView, R.id.mcdo_logo) ?: run {
          val missingId = rootView.getResources().getResourceName(R.id.mcdo_logo)
          throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      val restaurantName = ViewBindings.findChildViewById<TextView>(rootView, R.id.restaurant_name) ?:
          run {
              val missingId = rootView.getResources().getResourceName(R.id.restaurant_name)
              throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
      val tableNumber = ViewBindings.findChildViewById<TextView>(rootView, R.id.table_number) ?: run {
          val missingId = rootView.getResources().getResourceName(R.id.table_number)
          throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      val toolbarLayout = ViewBindings.findChildViewById<CollapsingToolbarLayout>(rootView, R.id.toolbar_layout) ?:
          run {
              val missingId = rootView.getResources().getResourceName(R.id.toolbar_layout)
              throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
      // rootView is kept as a plain View with no cast, so any view tree holding these ids can be
      // bound.
      return AppbarCatalogBinding(rootView, changeDalleBex, changeRestaurant, deliveryAddress,
          imageView, mcdoLogo, restaurantName, tableNumber, toolbarLayout)
    }
  }
}
