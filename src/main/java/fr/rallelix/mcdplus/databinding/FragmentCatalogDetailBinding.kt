/*
 * Binds the catalog detail layout: a CoordinatorLayout root with an app bar, a toolbar, the
 * catalog list, a notice view and two TextViews. bind checks for all six children in turn and
 * builds the binding only when every one is found. Otherwise it throws with the name of the
 * missing one. The inflate overloads create the root and then call bind.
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
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.catalog.view.CatalogRecyclerView
import fr.rallelix.mcdplus.ui.info.NoticeTextView

class FragmentCatalogDetailBinding
private constructor(
        private val rootView: CoordinatorLayout,
        val appBar : AppBarLayout,
        val catalogEmptyMessage : TextView,
        val catalogErrorMessage : TextView,
        val catalogRecyclerView : CatalogRecyclerView,
        val coordinator : CoordinatorLayout,
        val noticeInfo : NoticeTextView,
        val toolbar : MaterialToolbar
) : ViewBinding {
    // Returns the root passed to bind, which coordinator also holds.
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) : FragmentCatalogDetailBinding {
            // id of the view currently looked up, reported if it is missing
            var id = R.id.appBar
            ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar)?.also { appBar ->
                id = R.id.catalog_empty_message
                ViewBindings.findChildViewById<TextView>(view, R.id.catalog_empty_message)?.also { catalogEmptyMessage ->
                    id = R.id.catalog_error_message
                    ViewBindings.findChildViewById<TextView>(view, R.id.catalog_error_message)?.also { catalogErrorMessage ->
                        id = R.id.catalog_recycler_view
                        ViewBindings.findChildViewById<CatalogRecyclerView>(view, R.id.catalog_recycler_view)?.also { catalogRecyclerView ->
                            id = R.id.notice_info
                            ViewBindings.findChildViewById<NoticeTextView>(view, R.id.notice_info)?.also { noticeInfo ->
                                id = R.id.toolbar
                                // This is the last lookup. Success here is the only path that
                                // returns, since every null in the chain ends its also block and
                                // control falls to the throw.
                                ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)?.also { toolbar ->
                                    return FragmentCatalogDetailBinding(
                                            rootView = view as CoordinatorLayout,
                                            appBar = appBar,
                                            catalogEmptyMessage = catalogEmptyMessage,
                                            catalogErrorMessage = catalogErrorMessage,
                                            catalogRecyclerView = catalogRecyclerView,
                                            coordinator = view,
                                            noticeInfo = noticeInfo,
                                            toolbar = toolbar
                                    )
                                }
                            }
                        }
                    }
                }
            }
            val name = view.resources.getResourceName(id)
            // Thrown as NullPointerException, so a caller that catches only other exception types
            // will not stop it; the message carries the resource name from getResourceName.
            throw NullPointerException("Missing required view with ID: $name")
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater) : FragmentCatalogDetailBinding {
            return inflate(inflater, null ,false)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup ?, attachToParent: Boolean) : FragmentCatalogDetailBinding {
            // The false argument keeps the inflater from attaching the root itself; if
            // attachToParent is true the root is added below, and bind runs either way on the
            // inflated root.
            val root = inflater.inflate(R.layout.fragment_catalog_detail, parent, false)
            if(attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }
    }
}
