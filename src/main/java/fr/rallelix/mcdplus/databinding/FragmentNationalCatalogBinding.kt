/*
 * Gives typed access to the national catalog screen's views: an app bar, a toolbar, two text views
 * and a CatalogRecyclerView. Both inflate overloads end in bind, which resolves the five children
 * in declaration order. It then either builds the binding around the CoordinatorLayout root or
 * throws, naming the first id it could not find.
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

class FragmentNationalCatalogBinding private constructor(
    private val rootView: CoordinatorLayout,
    @JvmField val appBarLayout: AppBarLayout,
    @JvmField val catalogEmptyMessage: TextView,
    @JvmField val catalogRecyclerView: CatalogRecyclerView,
    @JvmField val macdoMenuSubtitle: TextView,
    @JvmField val toolbar: MaterialToolbar,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentNationalCatalogBinding =
            inflate(inflater, null, false)

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): FragmentNationalCatalogBinding {
            // Passing parent without attaching lets the root take layout params from it; the root
            // is added to parent only in the branch below.
            val root = inflater.inflate(R.layout.fragment_national_catalog, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentNationalCatalogBinding {
            // Each lookup records its id first, so a missing view can be named in the exception.
            var id: Int
            // Lookups run in a fixed order, so when several views are missing, only the first one
            // in this sequence is reported and later ids are never checked.
            run missingId@{
                id = R.id.appBarLayout
                val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(rootView, id) ?: return@missingId
                id = R.id.catalog_empty_message
                val catalogEmptyMessage = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@missingId
                id = R.id.catalog_recycler_view
                // A view with this id but of another class fails the cast at this assignment with
                // ClassCastException rather than taking the missing-id path.
                val catalogRecyclerView = ViewBindings.findChildViewById<CatalogRecyclerView>(rootView, id) ?: return@missingId
                id = R.id.macdo_menu_subtitle
                val macdoMenuSubtitle = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@missingId
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(rootView, id) ?: return@missingId
                return FragmentNationalCatalogBinding(rootView as CoordinatorLayout, appBarLayout,
                    catalogEmptyMessage, catalogRecyclerView, macdoMenuSubtitle, toolbar)
            }
            // Reached only after a failed lookup; getResourceName turns the numeric id into its
            // "package:id/name" form for the message.
            val missingId = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
