/*
 * Binds the fidelity catalog layout. Its CoordinatorLayout root contains an app bar, a toolbar, a
 * scroll view, a content ConstraintLayout, a header view, a step item view and a TextView. bind
 * searches for these seven children by id, nesting each search inside the success of the one
 * before. The first failure therefore ends the search and is the one reported. The root is never
 * searched for: it is the view passed to bind, cast to CoordinatorLayout once all children are
 * found.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.catalog.fidelity.CatalogFidelityHeaderView
import fr.rallelix.mcdplus.ui.fidelity.rewards.step.StepItemView

/**
 * Each field is fixed at construction; callers read the views through it instead of searching the
 * hierarchy again.
 */
class FragmentCatalogFidelityBinding
private constructor(
        private val rootView: CoordinatorLayout,
        val appBarLayout : AppBarLayout,
        val contentLayout : ConstraintLayout,
        val fidelityCardView : CatalogFidelityHeaderView,
        val fidelityLoadingError : TextView,
        val nestedScrollView : NestedScrollView,
        val stepItemView : StepItemView,
        val toolbar : MaterialToolbar
        ) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) : FragmentCatalogFidelityBinding {
            // id of the view currently looked up, reported if it is missing
            var id = R.id.appBarLayout
            ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayout)?.also { appBarLayout ->
                id = R.id.content_layout
                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content_layout)?.also { contentLayout ->
                    id = R.id.fidelity_cardView
                    ViewBindings.findChildViewById<CatalogFidelityHeaderView>(view, R.id.fidelity_cardView)?.also { fidelityCardView ->
                        id = R.id.fidelity_loading_error
                        ViewBindings.findChildViewById<TextView>(view, R.id.fidelity_loading_error)?.also { fidelityLoadingError ->
                            id = R.id.nestedScrollView
                            ViewBindings.findChildViewById<NestedScrollView>(view, R.id.nestedScrollView)?.also { nestedScrollView ->
                                id = R.id.step_item_view
                                // Example: with the scroll view found but step_item_view missing,
                                // the chain stops here with id equal to step_item_view, and
                                // toolbar is never looked up.
                                ViewBindings.findChildViewById<StepItemView>(view, R.id.step_item_view)?.also { stepItemView ->
                                    id = R.id.toolbar
                                    ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)?.also { toolbar ->
                                        return FragmentCatalogFidelityBinding(
                                                rootView = view as CoordinatorLayout,
                                                appBarLayout = appBarLayout,
                                                contentLayout = contentLayout,
                                                fidelityCardView = fidelityCardView,
                                                fidelityLoadingError = fidelityLoadingError,
                                                nestedScrollView = nestedScrollView,
                                                stepItemView = stepItemView,
                                                toolbar = toolbar
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName resolves the id to its name for the message, using the root view's
            // own resources.
            val name = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $name")
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater) : FragmentCatalogFidelityBinding {
            return inflate(inflater, null ,false)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup ?, attachToParent: Boolean) : FragmentCatalogFidelityBinding {
            // The parent is passed even when not attaching, so the inflater can build layout
            // parameters for the root from it; a true flag with a null parent throws at parent!!.
            val root = inflater.inflate(R.layout.fragment_catalog_fidelity, parent, false)
            if(attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }
    }
}
