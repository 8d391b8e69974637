/*
 * Holds the root of the full-width divider layout. inflate creates that root from the layout and
 * bind wraps an existing view, so a binding never exists without a root.
 */
package fr.rallelix.mcdplus.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class ViewItemDividerFullBinding implements ViewBinding {
    private final View rootView;

    public static ViewItemDividerFullBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewItemDividerFullBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_item_divider_full, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    private ViewItemDividerFullBinding(View view) {
        this.rootView = view;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Accepts any non-null view without checking its type or IDs. A null view raises
     * NullPointerException with the message rootView.
     */
    public static ViewItemDividerFullBinding bind(View view) {
        if (view != null) {
            return new ViewItemDividerFullBinding(view);
        }
        throw new NullPointerException("rootView");
    }
}
