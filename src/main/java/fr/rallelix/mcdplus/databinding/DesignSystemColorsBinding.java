/*
 * Binds the design_system_colors layout by wrapping its LinearLayout root, with no child lookups.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class DesignSystemColorsBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Passes no parent and does not attach, leaving placement to the caller.
     */
    public static DesignSystemColorsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation uses the parent for layout parameters only, and addView attaches the view when z
     * is true, which requires a non-null viewGroup.
     */
    public static DesignSystemColorsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.design_system_colors, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DesignSystemColorsBinding bind(View view) {
        // A null view throws with the message rootView; any non-null view is cast, so a root of
        // another type throws a ClassCastException.
        if (view != null) {
            return new DesignSystemColorsBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    private DesignSystemColorsBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }
}
