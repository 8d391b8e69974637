package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.design.McDoTabLayout

/**
 * A view binding object for the file 'design_system_tabs.xml'.
 *
 */
class DesignSystemTabsBinding private constructor(
  /** The root view of this layout. */
  private val rootView: LinearLayout,
  val tabs: McDoTabLayout
) : ViewBinding {
  /**
   * The return type is LinearLayout because bind casts the layout root to that type.
   */
  override fun getRoot(): LinearLayout {
    return rootView
  }

  companion object {
    /**
     * Inflates a view binding object from XML.
     *
     * @param inflater The inflate for generating the binding object.
     */
    @JvmStatic
    fun inflate(inflater: LayoutInflater): DesignSystemTabsBinding = inflate(inflater, null,
        false)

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
    ): DesignSystemTabsBinding {
      // The view is inflated unattached. When attachToParent is true it is added once, and only
      // then.
      val root = inflater.inflate(
          R.layout.design_system_tabs,
          parent,
          false
      )
      if (attachToParent) {
        // With attachToParent set to true, a null parent throws NullPointerException.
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
    fun bind(rootView: View): DesignSystemTabsBinding {
      // A missing tabs view throws NullPointerException with its resource name, not a null
      // binding.
      val tabs = ViewBindings.findChildViewById<McDoTabLayout>(rootView, R.id.tabs) ?: run {
          val missingId = rootView.getResources().getResourceName(R.id.tabs)
          throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      // A root that is not a LinearLayout throws ClassCastException.
      return DesignSystemTabsBinding(rootView as LinearLayout, tabs)
    }
  }
}
