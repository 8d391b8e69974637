/*
 * Holds typed references for one choice row: a ConstraintLayout root with a checked-line view,
 * name, picture, price, a nutriscore image, a product-info image and a QuantityStepperView. bind
 * walks seven child IDs in order, each nested under the previous success, and throws naming the
 * first one not found. The inflate overloads create the row and always hand its root to bind.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.order.view.QuantityStepperView

class ViewChoiceItemBinding private constructor(
  private val rootView: ConstraintLayout,
  val choiceCheckedLine: View,
  val choiceName: TextView,
  val choicePicture: ImageView,
  val choicePrice: TextView,
  val itemChoiceLayout: ConstraintLayout,
  val nutriscore: ImageView,
  val productInfo: ImageView,
  val quantityStepper: QuantityStepperView,
) : ViewBinding {
  override fun getRoot(): ConstraintLayout = rootView

  companion object {
    @JvmStatic
    fun bind(view: View): ViewChoiceItemBinding {
      var id = R.id.choice_checked_line
      // choice_checked_line is kept as a plain View with no cast, so any view type is accepted
      // there.
      val choiceCheckedLine = ViewBindings.findChildViewById<View>(view, R.id.choice_checked_line)
      if (choiceCheckedLine != null) {
        id = R.id.choice_name
        val choiceName = ViewBindings.findChildViewById<View>(view, R.id.choice_name) as TextView?
        if (choiceName != null) {
          id = R.id.choice_picture
          val choicePicture = ViewBindings.findChildViewById<View>(view, R.id.choice_picture) as ImageView?
          if (choicePicture != null) {
            id = R.id.choice_price
            val choicePrice = ViewBindings.findChildViewById<View>(view, R.id.choice_price) as TextView?
            if (choicePrice != null) {
              // The root cast sits between the price and nutriscore lookups, so a wrong root type
              // surfaces as ClassCastException only after the first four children resolve; the
              // same object fills both rootView and itemChoiceLayout.
              val itemChoiceLayout = view as ConstraintLayout
              // id keeps pace with the lookups; e.g. if every child up to nutriscore is found but
              // product_info is missing, the message names product_info.
              id = R.id.nutriscore
              val nutriscore = ViewBindings.findChildViewById<View>(view, R.id.nutriscore) as ImageView?
              if (nutriscore != null) {
                id = R.id.product_info
                val productInfo = ViewBindings.findChildViewById<View>(view, R.id.product_info) as ImageView?
                if (productInfo != null) {
                  id = R.id.quantity_stepper
                  // A view of any other class under quantity_stepper fails the cast with
                  // ClassCastException instead of the missing-view error.
                  val quantityStepper = ViewBindings.findChildViewById<View>(view, R.id.quantity_stepper) as QuantityStepperView?
                  if (quantityStepper != null) {
                    return ViewChoiceItemBinding(itemChoiceLayout, choiceCheckedLine, choiceName,
                        choicePicture, choicePrice, itemChoiceLayout, nutriscore, productInfo,
                        quantityStepper)
                  }
                }
              }
            }
          }
        }
      }
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }

    @JvmStatic
    fun inflate(inflater: LayoutInflater): ViewChoiceItemBinding =
      inflate(inflater, null, false)

    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean,
    ): ViewChoiceItemBinding {
      // The row is inflated detached and added only when attachToParent is true, which requires a
      // non-null parent.
      val root = inflater.inflate(R.layout.view_choice_item, parent, false)
      if (attachToParent) {
        parent!!.addView(root)
      }
      return bind(root)
    }
  }
}
