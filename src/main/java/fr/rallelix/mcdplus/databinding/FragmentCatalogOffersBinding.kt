/*
 * Binds the catalog offers layout. bind finds six children of a CoordinatorLayout root: the app
 * bar, the toolbar, a LinearLayout container, two TextViews and the offers list. It wraps them and
 * stores the root both as rootView and as coordinator. Lookups follow a fixed order, and the first
 * one that fails makes bind throw with that view's name. The inflate overloads create the root
 * from the layout and pass it to bind.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.catalog.offers.OffersRecyclerView

class FragmentCatalogOffersBinding
private constructor(
        private val rootView: CoordinatorLayout,
        val appBar : AppBarLayout,
        val container : LinearLayout,
        val coordinator : CoordinatorLayout,
        val noOffersBody : TextView,
        val noOffersTitle : TextView,
        val offersView : OffersRecyclerView,
        val toolbar : MaterialToolbar
) : ViewBinding {
    // The return type is inferred from rootView, so it is CoordinatorLayout, narrower than the
    // View the interface requires.
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) : FragmentCatalogOffersBinding {
            // id of the view currently looked up, reported if it is missing
            var id = R.id.appBar
            // The lookup order follows the constructor; changing it only changes which view is
            // reported when several are missing, since only the first missing one is named.
            ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar)?.also { appBar ->
                id = R.id.container
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.container)?.also { container ->
                    id = R.id.no_offers_body
                    ViewBindings.findChildViewById<TextView>(view, R.id.no_offers_body)?.also { noOffersBody ->
                        id = R.id.no_offers_title
                        ViewBindings.findChildViewById<TextView>(view, R.id.no_offers_title)?.also { noOffersTitle ->
                            id = R.id.offers_view
                            ViewBindings.findChildViewById<OffersRecyclerView>(view, R.id.offers_view)?.also { offersView ->
                                id = R.id.toolbar
                                // Reaching the constructor needs all six views; its rootView
                                // argument also fails with a ClassCastException if the root is not
                                // a CoordinatorLayout.
                                ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)?.also { toolbar ->
                                    return FragmentCatalogOffersBinding(
                                            rootView = view as CoordinatorLayout,
                                            appBar = appBar,
                                            container = container,
                                            coordinator = view,
                                            noOffersBody = noOffersBody,
                                            noOffersTitle = noOffersTitle,
                                            offersView = offersView,
                                            toolbar = toolbar
                                    )
                                }
                            }
                        }
                    }
                }
            }
            val name = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $name")
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater) : FragmentCatalogOffersBinding {
            // Delegates with no parent and no attach, so the returned binding's root has no
            // parent.
            return inflate(inflater, null ,false)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup ?, attachToParent: Boolean) : FragmentCatalogOffersBinding {
            val root = inflater.inflate(R.layout.fragment_catalog_offers, parent, false)
            if(attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }
    }
}
