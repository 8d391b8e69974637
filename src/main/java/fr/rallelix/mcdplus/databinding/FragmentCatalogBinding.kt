/*
 * Binds the catalog screen layout, whose CoordinatorLayout root holds seven child views: a custom
 * app bar, the catalog list, a search view, two dividers, a no-product notice layout and a
 * ComposeView. bind finds them one by one in constructor order. A caller therefore gets either a
 * full binding or an exception naming the first view not found. The inflate overloads only create
 * the root view and delegate to bind, so their result obeys the same rule.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.design.list.ViewItemDivider
import fr.rallelix.mcdplus.ui.catalog.view.CatalogAppBar
import fr.rallelix.mcdplus.ui.catalog.view.CatalogRecyclerView
import fr.rallelix.mcdplus.ui.search.SearchView

class FragmentCatalogBinding
private constructor(
        private val rootView : CoordinatorLayout,
        val appBar : CatalogAppBar,
        val catalogRecyclerView : CatalogRecyclerView,
        val catalogSearchView : SearchView,
        val coordinator : CoordinatorLayout,
        val divider : View,
        val layoutNoProductNotice : LinearLayout,
        val noticeComposeView : ComposeView,
        val viewItemDivider : ViewItemDivider
) : ViewBinding {
    // Returns the same object as coordinator, since bind passes the root to both fields.
    override fun getRoot(): CoordinatorLayout = rootView
    companion object {
        @JvmStatic
        fun bind(view: View) : FragmentCatalogBinding {
            // id of the view currently looked up, reported if it is missing
            var id = R.id.appBar
            // findChildViewById searches the root's descendants, not the root itself, so the
            // root's children must carry these ids; any null result skips the rest of the chain.
            ViewBindings.findChildViewById<CatalogAppBar>(view, R.id.appBar)?.also { appBar ->
                id = R.id.catalog_recycler_view
                ViewBindings.findChildViewById<CatalogRecyclerView>(view, R.id.catalog_recycler_view)?.also { catalogRecyclerView ->
                    id = R.id.catalog_search_view
                    ViewBindings.findChildViewById<SearchView>(view, R.id.catalog_search_view)?.also { catalogSearchView ->
                        id = R.id.divider
                        ViewBindings.findChildViewById<View>(view, R.id.divider)?.also { divider ->
                            id = R.id.layout_no_product_notice
                            ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_no_product_notice)?.also { layoutNoProductNotice ->
                                id = R.id.notice_compose_view
                                ViewBindings.findChildViewById<ComposeView>(view, R.id.notice_compose_view)?.also { noticeComposeView ->
                                    id = R.id.view_item_divider
                                    // Only when this seventh lookup succeeds does control reach
                                    // the constructor; the cast of view to CoordinatorLayout in
                                    // the rootView argument also smart-casts view, which is why
                                    // coordinator can take view with no cast of its own.
                                    ViewBindings.findChildViewById<ViewItemDivider>(view, R.id.view_item_divider)?.also { viewItemDivider ->
                                        return FragmentCatalogBinding(
                                                rootView = view as CoordinatorLayout,
                                                appBar = appBar,
                                                catalogRecyclerView = catalogRecyclerView,
                                                catalogSearchView = catalogSearchView,
                                                coordinator = view,
                                                divider = divider,
                                                layoutNoProductNotice = layoutNoProductNotice,
                                                noticeComposeView = noticeComposeView,
                                                viewItemDivider = viewItemDivider
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Control falls through here with id set to the view that was not found, e.g.
            // notice_compose_view if the notice layout was found but the ComposeView was not.
            val name = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $name")
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater) : FragmentCatalogBinding {
            // With a null parent and false, the root comes back detached and the caller must
            // attach it.
            return inflate(inflater, null ,false)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup ?, attachToParent: Boolean) : FragmentCatalogBinding {
            val root = inflater.inflate(R.layout.fragment_catalog, parent, false)
            if(attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }
    }
}
