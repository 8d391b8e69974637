/*
 * Binds the fidelity settings layout to typed references for its app bar, scroll container, info
 * list and toolbar. inflate inflates R.layout.fragment_fidelity_settings and passes the root to
 * bind, which finds the four ids in a fixed order. When all are present they are stored in one
 * binding whose getRoot returns a CoordinatorLayout. The first missing id raises a
 * NullPointerException naming it.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.ui.fidelity.settings.FidelityInfosRecyclerView

/**
 * Only bind can create an instance, so the four child properties are never null; they reference
 * live views of the inflated tree.
 */
class FragmentFidelitySettingsBinding private constructor(
    private val rootView: CoordinatorLayout,
    val appBarLayout: AppBarLayout,
    val nestedScrollView: NestedScrollView,
    val sectionInfosRecyclerViews: FidelityInfosRecyclerView,
    val toolbar: MaterialToolbar
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentFidelitySettingsBinding {
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentFidelitySettingsBinding {
            // Inflating with attachToRoot false returns the layout's root itself, which is what
            // bind needs; attaching is done separately when attachToParent is true.
            val root = inflater.inflate(R.layout.fragment_fidelity_settings, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        /**
         * Order is appBarLayout, nestedScrollView, section_infos_recyclerViews, toolbar. If the
         * scroll view is missing, the search stops after one successful lookup and reports
         * nestedScrollView, even if later ids are missing too.
         */
        @JvmStatic
        fun bind(rootView: View): FragmentFidelitySettingsBinding {
            // id of the first required view that could not be found
            val value: Int
            val __appBarLayout =
                ViewBindings.findChildViewById<AppBarLayout>(
                    rootView,
                    R.id.appBarLayout
                )
            if (__appBarLayout != null) {

                // Looks up NestedScrollView by its own id among the root's descendants; the root
                // itself is never matched.
                val __nestedScrollView =
                    ViewBindings.findChildViewById<NestedScrollView>(
                        rootView,
                        R.id.nestedScrollView
                    )
                if (__nestedScrollView != null) {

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

                            // The CoordinatorLayout cast runs only after every child is found, so
                            // a wrong root type surfaces as ClassCastException, not as a missing
                            // view.
                            return FragmentFidelitySettingsBinding(
                                rootView as CoordinatorLayout,
                                __appBarLayout,
                                __nestedScrollView,
                                __sectionInfosRecyclerViews,
                                __toolbar
                            )
                        } else {
                            // All three earlier lookups succeeded; only toolbar is absent.
                            value = R.id.toolbar
                        }
                    } else {
                        value =
                            R.id.section_infos_recyclerViews
                    }
                } else {
                    value = R.id.nestedScrollView
                }
            } else {
                // The first lookup failed; a rootView that is not a ViewGroup also lands here.
                value = R.id.appBarLayout
            }
            val missingId: kotlin.Int = value
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
