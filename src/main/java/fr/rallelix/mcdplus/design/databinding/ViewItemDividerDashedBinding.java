/*
 * Wraps the dashed divider layout's root view for ViewBinding callers. The layout has no child
 * views with IDs, so the binding keeps only the root, and inflate delegates to bind.
 */
package fr.rallelix.mcdplus.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class ViewItemDividerDashedBinding implements ViewBinding {
    private final View rootView;

    public static ViewItemDividerDashedBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewItemDividerDashedBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it, and addView
        // does the attaching below. Parent must therefore be non-null whenever attachToParent is
        // true.
        View inflate = layoutInflater.inflate(R.layout.view_item_divider_dashed, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    private ViewItemDividerDashedBinding(View view) {
        this.rootView = view;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ViewItemDividerDashedBinding bind(View view) {
        if (view != null) {
            return new ViewItemDividerDashedBinding(view);
        }
        throw new NullPointerException("rootView");
    }
}
