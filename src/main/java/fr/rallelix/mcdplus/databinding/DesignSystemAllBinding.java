/*
 * Binds the design_system_all layout, whose only exposed view is its ScrollView root; no child
 * views are looked up.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class DesignSystemAllBinding implements ViewBinding {
    private final ScrollView rootView;

    public static DesignSystemAllBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the view to viewGroup when z is true, which then needs
     * a non-null parent.
     */
    public static DesignSystemAllBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.design_system_all, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static DesignSystemAllBinding bind(View view) {
        // With no children to check, the only failure here is a null view, reported as rootView; a
        // root that is not a ScrollView throws a ClassCastException instead.
        if (view != null) {
            return new DesignSystemAllBinding((ScrollView) view);
        }
        throw new NullPointerException("rootView");
    }

    private DesignSystemAllBinding(ScrollView scrollView) {
        this.rootView = scrollView;
    }
}
