/*
 * Binds the views of the fragment_fidelity_history layout to typed public fields so a fragment can
 * use them without its own lookups. inflate builds the layout and hands its root to bind, and bind
 * can also be called on a view already inflated from that layout. bind resolves five required
 * children in a fixed order and throws if any is absent. So every constructed instance holds
 * non-null references, and getRoot returns the CoordinatorLayout root.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.md.mcdonalds.gomcdo.R;

import androidx.viewbinding.ViewBinding;

import fr.rallelix.mcdplus.ui.fidelity.history.FidelityHistoryRecyclerView;
import androidx.viewbinding.ViewBindings;

public final class FragmentFidelityHistoryBinding implements ViewBinding {

    public final TextView emptyMessage;

    public final NestedScrollView historyContainerLayout;

    public final FidelityHistoryRecyclerView historyRecyclerView;
    public final ProgressBar progressBar;

    public final MaterialToolbar toolbar;

    private final CoordinatorLayout rootView;

    private FragmentFidelityHistoryBinding(CoordinatorLayout coordinatorLayout, TextView textView, NestedScrollView nestedScrollView, FidelityHistoryRecyclerView fidelityHistoryRecyclerView, ProgressBar progressBar, MaterialToolbar materialToolbar) {
        this.rootView = coordinatorLayout;
        this.emptyMessage = textView;
        this.historyContainerLayout = nestedScrollView;
        this.historyRecyclerView = fidelityHistoryRecyclerView;
        this.progressBar = progressBar;
        this.toolbar = materialToolbar;
    }

    public static FragmentFidelityHistoryBinding bind(View view) {
        // id is set just before each lookup, so on the first null result the throw below names
        // that view. For example, if the empty message and scroll container are found but the
        // recycler view is not, id is still R.id.history_recycler_view when the chain falls
        // through.
        int id = R.id.empty_message;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.empty_message);
        if (textView != null) {
            id = R.id.history_container_layout;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.history_container_layout);
            if (nestedScrollView != null) {
                id = R.id.history_recycler_view;
                FidelityHistoryRecyclerView fidelityHistoryRecyclerView = (FidelityHistoryRecyclerView) ViewBindings.findChildViewById(view, R.id.history_recycler_view);
                if (fidelityHistoryRecyclerView != null) {
                    id = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                    if (progressBar != null) {
                        id = R.id.toolbar;
                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (materialToolbar != null) {
                            // Casting the root means binding a view whose root is not a
                            // CoordinatorLayout throws ClassCastException instead of the
                            // NullPointerException below.
                            return new FragmentFidelityHistoryBinding((CoordinatorLayout) view, textView, nestedScrollView, fidelityHistoryRecyclerView, progressBar, materialToolbar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentFidelityHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is always inflated unattached, so the returned view is the layout root, not
        // the parent. Passing viewGroup still gives that root layout params suited to the parent.
        // When attachToParent is true, viewGroup must be non-null or addView fails.
        View inflate = layoutInflater.inflate(R.layout.fragment_fidelity_history, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static FragmentFidelityHistoryBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the inflater cannot turn the root's layout_ attributes into layout
        // params, so they are only set once the caller adds the view to a container.
        return inflate(layoutInflater, null, false);
    }
}
