/*
 * Gives typed access to the seven named views of the dialog_delivery_eligibility_error layout,
 * whose root must be a NestedScrollView. inflate builds the tree detached from any parent,
 * optionally adds it to one, then hands it to bind. bind can also be called directly on a tree
 * that is already inflated. It resolves each id beneath the root in declaration order and fails
 * fast with a NullPointerException naming the first missing id, so any binding it returns has all
 * seven views.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.delivery.DeliveryEligibleRestaurantRecyclerView
import fr.rallelix.mcdplus.ui.info.NoticeTextView

/**
 * A view binding object for the file 'dialog_delivery_eligibility_error.xml'.
 *
 */
class DialogDeliveryEligibilityErrorBinding private constructor(
  /** The root view of this layout. */
  private val rootView: NestedScrollView,
  val back: ImageView,
  val button: MaterialButton,
  val description: TextView,
  val headline: TextView,
  val loading: ProgressBar,
  val noticeRestaurantLocation: NoticeTextView,
  val restaurantList: DeliveryEligibleRestaurantRecyclerView
) : ViewBinding {
  /**
   * Returns the root as its concrete NestedScrollView type, narrower than the View that
   * ViewBinding declares.
   */
  override fun getRoot(): NestedScrollView {
    return rootView
  }

  /**
   * The constructor is private, so an instance can only come from inflate or bind.
   */
  companion object {
    /**
     * Inflates a view binding object from XML.
     *
     * @param inflater The inflate for generating the binding object.
     */
    @JvmStatic
    fun inflate(inflater: LayoutInflater): DialogDeliveryEligibilityErrorBinding =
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
    ): DialogDeliveryEligibilityErrorBinding {
      // attachToRoot is false even when a parent is given. The parent still supplies layout params
      // for the root, but attaching happens separately below, so that the layout's own root, not
      // the parent, is what gets bound.
      val root = inflater.inflate(
          R.layout.dialog_delivery_eligibility_error,
          parent,
          false
      )
      if (attachToParent) {
        // With attachToParent true and a null parent, the !! throws a NullPointerException here,
        // after inflation has already run.
        parent!!.addView(root)
      }
      // bind receives the layout root itself, so the NestedScrollView cast in bind holds for every
      // tree made here.
      return bind(root)
    }

    /**
     * Binds the specified view to a binding object.
     *
     * @param rootView The view tree to bind to this binding object.
     */
    @JvmStatic
    fun bind(rootView: View): DialogDeliveryEligibilityErrorBinding {
      // Each lookup either yields a view or throws. If back is missing, binding stops here and no
      // later id is checked.
      val back = ViewBindings.findChildViewById<ImageView>(rootView, R.id.back) ?: run {
          val missingId = rootView.getResources().getResourceName(R.id.back)
          throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      val button = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.button) ?: run {
          val missingId = rootView.getResources().getResourceName(R.id.button)
          throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      val description = ViewBindings.findChildViewById<TextView>(rootView, R.id.description) ?: run {
          val missingId = rootView.getResources().getResourceName(R.id.description)
          throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      val headline = ViewBindings.findChildViewById<TextView>(rootView, R.id.headline) ?: run {
          val missingId = rootView.getResources().getResourceName(R.id.headline)
          throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      val loading = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.loading) ?: run {
          val missingId = rootView.getResources().getResourceName(R.id.loading)
          throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      // Custom view classes are looked up the same way as platform views, by id beneath the root.
      val noticeRestaurantLocation = ViewBindings.findChildViewById<NoticeTextView>(rootView,
          R.id.notice_restaurant_location) ?: run {
          val missingId = rootView.getResources().getResourceName(R.id.notice_restaurant_location)
          throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      val restaurantList = ViewBindings.findChildViewById<DeliveryEligibleRestaurantRecyclerView>(rootView, R.id.restaurant_list) ?:
          run {
              val missingId = rootView.getResources().getResourceName(R.id.restaurant_list)
              throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
      // The cast throws ClassCastException when bind is given a tree whose root is not a
      // NestedScrollView. This can happen only after all seven lookups have succeeded.
      return DialogDeliveryEligibilityErrorBinding(rootView as NestedScrollView, back, button,
          description, headline, loading, noticeRestaurantLocation, restaurantList)
    }
  }
}
