/*
 * Binds the news screen layout. inflate builds the tree, and bind finds the title, app bar,
 * NewsRecyclerView, SwipeRefreshLayout and toolbar under the root. The private constructor stores
 * them with the root as a CoordinatorLayout. Any absent child stops binding with a
 * NullPointerException naming its id.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.news.NewsRecyclerView

class FragmentNewsBinding private constructor(
    private val rootView: CoordinatorLayout,
    @JvmField val allNewsTitle: TextView,
    @JvmField val appBarLayout: AppBarLayout,
    @JvmField val newsRecyclerView: NewsRecyclerView,
    @JvmField val swiperefresh: SwipeRefreshLayout,
    @JvmField val toolbar: MaterialToolbar,
) : ViewBinding {
    /**
     * Returns the same root passed to bind; after inflate with attachToParent true it is already a
     * child of parent.
     */
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentNewsBinding =
            inflate(inflater, null, false)

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): FragmentNewsBinding {
            val root = inflater.inflate(R.layout.fragment_news, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentNewsBinding {
            // Each lookup records its id first, so a missing view can be named in the exception.
            var id: Int
            // Example: if swiperefresh is missing, the first three lookups succeed and the fourth
            // returns null. Control then jumps past the block with id equal to R.id.swiperefresh.
            run missingId@{
                id = R.id.all_news_title
                val allNewsTitle = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@missingId
                id = R.id.appBarLayout
                val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(rootView, id) ?: return@missingId
                id = R.id.newsRecyclerView
                val newsRecyclerView = ViewBindings.findChildViewById<NewsRecyclerView>(rootView, id) ?: return@missingId
                id = R.id.swiperefresh
                // findChildViewById searches each child's whole subtree, so a view nested inside
                // another bound view is still found.
                val swiperefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(rootView, id) ?: return@missingId
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(rootView, id) ?: return@missingId
                // Arguments follow the constructor order, which is alphabetical by id rather than
                // layout order.
                return FragmentNewsBinding(rootView as CoordinatorLayout, allNewsTitle, appBarLayout,
                    newsRecyclerView, swiperefresh, toolbar)
            }
            // The block's early exits are the only way here; the resource name gives a readable id
            // instead of a bare integer.
            val missingId = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
