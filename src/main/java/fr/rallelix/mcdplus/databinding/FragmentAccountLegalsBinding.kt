package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.account.legals.LegalsRecyclerView

/**
 * A view binding object for the file 'fragment_account_legals.xml'.
 *
 */
class FragmentAccountLegalsBinding private constructor(
  /** The root view of this layout. */
  private val rootView: CoordinatorLayout,
  val appBarLayout: AppBarLayout,
  val sectionInfosRecyclerViews: LegalsRecyclerView,
  val toolbar: MaterialToolbar
) : ViewBinding {
  /**
   * The return type is CoordinatorLayout because bind casts the layout root to that type.
   */
  override fun getRoot(): CoordinatorLayout {
    return rootView
  }

  companion object {
    /**
     * Inflates a view binding object from XML.
     *
     * @param inflater The inflate for generating the binding object.
     */
    @JvmStatic
    fun inflate(inflater: LayoutInflater): FragmentAccountLegalsBinding =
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
    ): FragmentAccountLegalsBinding {
      // Parent supplies layout params only. Adding the view is a separate step, so the root is
      // never attached twice.
      val root = inflater.inflate(
          R.layout.fragment_account_legals,
          parent,
          false
      )
      if (attachToParent) {
        // A null parent with attachToParent set to true throws NullPointerException.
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
    fun bind(rootView: View): FragmentAccountLegalsBinding {
      // The three children are looked up in order. The first missing one throws with its resource
      // name, and the ones after it are not checked.
      val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.appBarLayout) ?: run {
          val missingId = rootView.getResources().getResourceName(R.id.appBarLayout)
          throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      val sectionInfosRecyclerViews = ViewBindings.findChildViewById<LegalsRecyclerView>(rootView,
          R.id.section_infos_recyclerViews) ?: run {
          val missingId = rootView.getResources().getResourceName(R.id.section_infos_recyclerViews)
          throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(rootView, R.id.toolbar) ?: run {
          val missingId = rootView.getResources().getResourceName(R.id.toolbar)
          throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      // A root that is not a CoordinatorLayout throws ClassCastException.
      return FragmentAccountLegalsBinding(rootView as CoordinatorLayout, appBarLayout,
          sectionInfosRecyclerViews, toolbar)
    }
  }
}
