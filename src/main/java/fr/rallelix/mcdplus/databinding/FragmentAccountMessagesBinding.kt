package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.md.mcdonalds.gomcdo.R

/**
 * A view binding object for the file 'fragment_account_messages.xml'.
 *
 */
class FragmentAccountMessagesBinding private constructor(
  /** The root view of this layout. */
  private val rootView: CoordinatorLayout,
  val appBar: AppBarLayout,
  /** The root view itself. */
  val coordinator: CoordinatorLayout,
  val fragmentContainerView: FragmentContainerView,
  val toolbar: MaterialToolbar
) : ViewBinding {
  /**
   * The same instance is also exposed as coordinator, because in the layout the root itself
   * carries that ID.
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
    fun inflate(inflater: LayoutInflater): FragmentAccountMessagesBinding =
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
    ): FragmentAccountMessagesBinding {
      // The view is inflated unattached, then added once if attachToParent is true. A null parent
      // in that case throws NullPointerException.
      val root = inflater.inflate(
          R.layout.fragment_account_messages,
          parent,
          false
      )
      if (attachToParent) {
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
    fun bind(rootView: View): FragmentAccountMessagesBinding {
      // The app bar is looked up before the root cast below, so a missing app bar is reported
      // ahead of a wrong root type.
      val appBar = ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.appBar) ?: run {
          val missingId = rootView.getResources().getResourceName(R.id.appBar)
          throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      // The coordinator is the root itself rather than a child lookup, so it is never missing. A
      // root of another type throws ClassCastException here.
      val coordinator = rootView as CoordinatorLayout
      val fragmentContainerView = ViewBindings.findChildViewById<FragmentContainerView>(rootView,
          R.id.fragment_container_view) ?: run {
          val missingId = rootView.getResources().getResourceName(R.id.fragment_container_view)
          throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(rootView, R.id.toolbar) ?: run {
          val missingId = rootView.getResources().getResourceName(R.id.toolbar)
          throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      // The same root instance fills both the root and the coordinator fields.
      return FragmentAccountMessagesBinding(coordinator, appBar, coordinator,
          fragmentContainerView, toolbar)
    }
  }
}
