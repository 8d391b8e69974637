/*
 * Binds a chosen-choice section whose root is a LinearLayout, exposing a clickable FrameLayout, a
 * ConstraintLayout container, a label, a more image, a ChosenChoiceRecyclerView and a
 * customization MaterialButton. bind resolves these six IDs in order, stops at the first absent
 * one and throws with its resource name. Both inflate overloads build the section from its layout
 * and return what bind produces.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.product.recap.view.ChosenChoiceRecyclerView

class ViewChosenChoiceSectionBinding private constructor(
  private val rootView: LinearLayout,
  val choiceClick: FrameLayout,
  val choiceContainer: ConstraintLayout,
  val choiceLabel: TextView,
  val choiceMore: ImageView,
  val chosenChoiceRecyclerView: ChosenChoiceRecyclerView,
  val customizationButton: MaterialButton,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    fun bind(view: View): ViewChosenChoiceSectionBinding {
      // id names the lookup in progress so the error is precise; e.g. if the first four resolve
      // and chosen_choice_recycler_view is missing, the message names that ID and
      // customization_button is never looked up.
      var id = R.id.choice_click
      val choiceClick = ViewBindings.findChildViewById<View>(view, R.id.choice_click) as FrameLayout?
      if (choiceClick != null) {
        id = R.id.choice_container
        val choiceContainer = ViewBindings.findChildViewById<View>(view, R.id.choice_container) as ConstraintLayout?
        if (choiceContainer != null) {
          id = R.id.choice_label
          val choiceLabel = ViewBindings.findChildViewById<View>(view, R.id.choice_label) as TextView?
          if (choiceLabel != null) {
            id = R.id.choice_more
            val choiceMore = ViewBindings.findChildViewById<View>(view, R.id.choice_more) as ImageView?
            if (choiceMore != null) {
              id = R.id.chosen_choice_recycler_view
              // The cast requires the ChosenChoiceRecyclerView class; a view of another class
              // under this ID raises ClassCastException.
              val chosenChoiceRecyclerView = ViewBindings.findChildViewById<View>(view, R.id.chosen_choice_recycler_view) as ChosenChoiceRecyclerView?
              if (chosenChoiceRecyclerView != null) {
                id = R.id.customization_button
                val customizationButton = ViewBindings.findChildViewById<View>(view, R.id.customization_button) as MaterialButton?
                if (customizationButton != null) {
                  // The root is cast to LinearLayout only once every child is found, so a missing
                  // child is reported before any mismatch in root type.
                  return ViewChosenChoiceSectionBinding(view as LinearLayout, choiceClick,
                      choiceContainer, choiceLabel, choiceMore, chosenChoiceRecyclerView,
                      customizationButton)
                }
              }
            }
          }
        }
      }
      // This is reached only when a lookup returned null; getResourceName turns the stored ID into
      // its full resource name for the message.
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }

    @JvmStatic
    fun inflate(inflater: LayoutInflater): ViewChosenChoiceSectionBinding =
      inflate(inflater, null, false)

    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean,
    ): ViewChosenChoiceSectionBinding {
      // parent lends its layout params without attaching; addView follows only when attachToParent
      // is true, and a null parent there throws at the !!.
      val root = inflater.inflate(R.layout.view_chosen_choice_section, parent, false)
      if (attachToParent) {
        parent!!.addView(root)
      }
      return bind(root)
    }
  }
}
