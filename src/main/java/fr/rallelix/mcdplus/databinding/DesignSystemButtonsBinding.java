/*
 * Binds the design_system_buttons layout by wrapping its LinearLayout root; no child views are
 * resolved.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class DesignSystemButtonsBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Passes no parent and does not attach; the caller places the returned root.
     */
    public static DesignSystemButtonsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent supplies layout parameters only; attachment happens through addView when z is
     * true, so z true needs a non-null viewGroup.
     */
    public static DesignSystemButtonsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.design_system_buttons, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DesignSystemButtonsBinding bind(View view) {
        // bind fails only for a null view, with the message rootView, or for a root that is not a
        // LinearLayout, through the cast.
        if (view != null) {
            return new DesignSystemButtonsBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    private DesignSystemButtonsBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }
}
