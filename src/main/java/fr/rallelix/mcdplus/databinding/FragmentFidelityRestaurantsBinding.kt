/*
 * Binds the fidelity restaurants layout to typed references for its app bar, progress indicator,
 * restaurant list, title text and toolbar. Either inflate overload inflates
 * R.layout.fragment_fidelity_restaurants and hands the root to bind. bind looks up the five ids in
 * a fixed order, each only after the previous one succeeds, and constructs the binding when all
 * are present. The first missing id instead produces a NullPointerException carrying that id's
 * resource name.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.ui.fidelity.settings.conditions.restaurants.FidelityRestaurantsRecyclerView

/**
 * The private constructor is reached only from bind, so all five child properties and the
 * CoordinatorLayout root are always non-null.
 */
class FragmentFidelityRestaurantsBinding private constructor(
    private val rootView: CoordinatorLayout,
    val appBarLayout: AppBarLayout,
    val progressIndicator: CircularProgressIndicator,
    val restaurantsRecyclerViews: FidelityRestaurantsRecyclerView,
    val settingsTitleTextView: TextView,
    val toolbar: MaterialToolbar
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentFidelityRestaurantsBinding {
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentFidelityRestaurantsBinding {
            // Passing attachToRoot false keeps the returned view as the layout's root even when a
            // parent is given; the parent then only shapes the root's layout params.
            val root = inflater.inflate(R.layout.fragment_fidelity_restaurants, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        /**
         * Lookups run in the order appBarLayout, progressIndicator, restaurants_recyclerViews,
         * settings_title_textView, toolbar. For example, if the title text is missing, three
         * lookups succeed, toolbar is never searched, and the message names
         * settings_title_textView.
         */
        @JvmStatic
        fun bind(rootView: View): FragmentFidelityRestaurantsBinding {
            // id of the first required view that could not be found
            val value: Int
            val __appBarLayout =
                ViewBindings.findChildViewById<AppBarLayout>(
                    rootView,
                    R.id.appBarLayout
                )
            if (__appBarLayout != null) {

                // CircularProgressIndicator is required, so a layout without this indicator cannot
                // be bound, even if the screen hides it.
                val __progressIndicator =
                    ViewBindings.findChildViewById<CircularProgressIndicator>(
                        rootView,
                        R.id.progressIndicator
                    )
                if (__progressIndicator != null) {

                    val __restaurantsRecyclerViews =
                        ViewBindings.findChildViewById<FidelityRestaurantsRecyclerView>(
                            rootView,
                            R.id.restaurants_recyclerViews
                        )
                    if (__restaurantsRecyclerViews != null) {

                        val __settingsTitleTextView =
                            ViewBindings.findChildViewById<TextView>(
                                rootView,
                                R.id.settings_title_textView
                            )
                        if (__settingsTitleTextView != null) {

                            val __toolbar =
                                ViewBindings.findChildViewById<MaterialToolbar>(
                                    rootView,
                                    R.id.toolbar
                                )
                            if (__toolbar != null) {

                                // Reached only when all five lookups succeed. The root cast throws
                                // ClassCastException if the layout's root element is not a
                                // CoordinatorLayout.
                                return FragmentFidelityRestaurantsBinding(
                                    rootView as CoordinatorLayout,
                                    __appBarLayout,
                                    __progressIndicator,
                                    __restaurantsRecyclerViews,
                                    __settingsTitleTextView,
                                    __toolbar
                                )
                            } else {
                                // Only the final lookup failed; the four views before toolbar all
                                // exist.
                                value = R.id.toolbar
                            }
                        } else {
                            value =
                                R.id.settings_title_textView
                        }
                    } else {
                        value =
                            R.id.restaurants_recyclerViews
                    }
                } else {
                    value = R.id.progressIndicator
                }
            } else {
                // The first lookup failed. This is also the result when rootView is not a
                // ViewGroup, because no child search can match.
                value = R.id.appBarLayout
            }
            val missingId: kotlin.Int = value
            val resourceName = rootView.resources.getResourceName(missingId)
            // Throwing keeps bind's return type non-null; the message carries the resource name of
            // the one id recorded above.
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
