package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.md.mcdonalds.gomcdo.R

/**
 * A view binding object for the file 'activity_drawables.xml'.
 *
 */
class ActivityDrawablesBinding private constructor(
  /** The root view of this layout. */
  private val rootView: ConstraintLayout,
  val images: RecyclerView,
  val title: TextView
) : ViewBinding {
  /**
   * The narrowed return type comes from the cast in bind, which requires the layout root to be a
   * ConstraintLayout.
   */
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
    fun inflate(inflater: LayoutInflater): ActivityDrawablesBinding =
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
    ): ActivityDrawablesBinding {
      // Passing parent lets the root's layout params resolve against it. Attaching is done
      // separately below, so the root is never added to parent twice.
      val root = inflater.inflate(
          R.layout.activity_drawables,
          parent,
          false
      )
      if (attachToParent) {
        // If attachToParent is true, parent must not be null; a null parent throws
        // NullPointerException here.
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
    fun bind(rootView: View): ActivityDrawablesBinding {
      // Required views are looked up in a fixed order. The first one missing throws with its
      // resource name, so later views are not checked.
      val images = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.images) ?:
          run {
              val missingId = rootView.getResources().getResourceName(R.id.images)
              throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
      val title = ViewBindings.findChildViewById<TextView>(rootView, R.id.title) ?:
          run {
              val missingId = rootView.getResources().getResourceName(R.id.title)
              throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
      // If the layout root is not a ConstraintLayout, this throws ClassCastException.
      return ActivityDrawablesBinding(rootView as ConstraintLayout, images, title)
    }
  }
}
