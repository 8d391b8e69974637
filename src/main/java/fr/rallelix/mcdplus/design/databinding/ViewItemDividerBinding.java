/*
 * Wraps the root view of the plain divider layout so callers can create or adopt it through the
 * ViewBinding interface. Both inflate overloads end in bind, which is the one place that rejects a
 * null root.
 */
package fr.rallelix.mcdplus.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class ViewItemDividerBinding implements ViewBinding {
    private final View rootView;

    /**
     * Inflates with no parent, so the view gets no layout params from a container and stays
     * detached.
     */
    public static ViewItemDividerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewItemDividerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_item_divider, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    private ViewItemDividerBinding(View view) {
        this.rootView = view;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ViewItemDividerBinding bind(View view) {
        if (view != null) {
            return new ViewItemDividerBinding(view);
        }
        throw new NullPointerException("rootView");
    }
}
