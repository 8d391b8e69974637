/*
 * Holds typed references into the more-choices row: the root ConstraintLayout, a MaterialButton
 * and a plain View child. The inflate overloads build the row and pass its root to bind, which
 * resolves the two children by ID and fails on the first missing one.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.md.mcdonalds.gomcdo.R

class ItemMoreChoicesBinding private constructor(
  private val rootView: ConstraintLayout,
  val addProductContainer: ConstraintLayout,
  val moreLessChoices: MaterialButton,
  val view: View,
) : ViewBinding {
  override fun getRoot(): ConstraintLayout = rootView

  companion object {
    @JvmStatic
    fun bind(view: View): ItemMoreChoicesBinding {
      // The root is also exposed as addProductContainer, so rootView and addProductContainer are
      // the same object; the cast throws ClassCastException if the root is another type.
      val addProductContainer = view as ConstraintLayout
      var id = R.id.more_less_choices
      val moreLessChoices = ViewBindings.findChildViewById<View>(view, R.id.more_less_choices) as MaterialButton?
      if (moreLessChoices != null) {
        id = R.id.view
        // This local shadows the view parameter, but the lookup still runs on the parameter
        // because the new name is not in scope inside its own initializer; the throw below also
        // refers to the parameter.
        val view = ViewBindings.findChildViewById<View>(view, R.id.view)
        if (view != null) {
          // No cast is applied to the view child, so any View type in the layout is accepted
          // there.
          return ItemMoreChoicesBinding(addProductContainer, addProductContainer, moreLessChoices,
              view)
        }
      }
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }

    @JvmStatic
    fun inflate(inflater: LayoutInflater): ItemMoreChoicesBinding =
      inflate(inflater, null, false)

    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean,
    ): ItemMoreChoicesBinding {
      // parent only lends layout params here, and attaching stays manual; attachToParent true with
      // a null parent throws at the !!.
      val root = inflater.inflate(R.layout.item_more_choices, parent, false)
      if (attachToParent) {
        parent!!.addView(root)
      }
      return bind(root)
    }
  }
}
