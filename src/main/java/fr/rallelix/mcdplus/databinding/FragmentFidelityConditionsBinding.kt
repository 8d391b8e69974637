/*
 * Binds the fidelity conditions layout to typed references for its app bar, info list and toolbar.
 * inflate inflates R.layout.fragment_fidelity_conditions and passes the root to bind. bind looks
 * up the three ids in order and builds the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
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

import fr.rallelix.mcdplus.ui.fidelity.settings.FidelityInfosRecyclerView

/**
 * Instances come only from bind, which ensures all three child references and the
 * CoordinatorLayout root are non-null.
 */
class FragmentFidelityConditionsBinding private constructor(
    private val rootView: CoordinatorLayout,
    val appBarLayout: AppBarLayout,
    val sectionInfosRecyclerViews: FidelityInfosRecyclerView,
    val toolbar: MaterialToolbar
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentFidelityConditionsBinding {
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentFidelityConditionsBinding {
            // attachToRoot is always false, so inflate returns the layout's own root; attaching,
            // when requested, happens on the next line and needs a non-null parent.
            val root = inflater.inflate(R.layout.fragment_fidelity_conditions, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        /**
         * Search order is appBarLayout, then section_infos_recyclerViews, then toolbar; a failure
         * stops the search, so with both later ids missing only section_infos_recyclerViews is
         * reported.
         */
        @JvmStatic
        fun bind(rootView: View): FragmentFidelityConditionsBinding {
            // id of the first required view that could not be found
            val value: Int
            val __appBarLayout =
                ViewBindings.findChildViewById<AppBarLayout>(
                    rootView,
                    R.id.appBarLayout
                )
            if (__appBarLayout != null) {

                val __sectionInfosRecyclerViews =
                    ViewBindings.findChildViewById<FidelityInfosRecyclerView>(
                        rootView,
                        R.id.section_infos_recyclerViews
                    )
                if (__sectionInfosRecyclerViews != null) {

                    val __toolbar =
                        ViewBindings.findChildViewById<MaterialToolbar>(
                            rootView,
                            R.id.toolbar
                        )
                    if (__toolbar != null) {

                        // Casting the root to CoordinatorLayout throws ClassCastException if the
                        // layout's root element has another type; this happens only after all
                        // three children are found.
                        return FragmentFidelityConditionsBinding(
                            rootView as CoordinatorLayout,
                            __appBarLayout,
                            __sectionInfosRecyclerViews,
                            __toolbar
                        )
                    } else {
                        value = R.id.toolbar
                    }
                } else {
                    value = R.id.section_infos_recyclerViews
                }
            } else {
                // The first lookup failed. This also happens when rootView is not a ViewGroup,
                // since child lookups then find nothing.
                value = R.id.appBarLayout
            }
            val missingId: kotlin.Int = value
            val resourceName = rootView.resources.getResourceName(missingId)
            // The resource name makes the message identify the missing view; the exception reaches
            // every inflate caller.
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
