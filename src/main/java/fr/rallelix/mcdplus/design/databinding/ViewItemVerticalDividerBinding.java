/*
 * Binds the vertical divider layout: inflate loads it, adds it to the given parent if asked, and
 * hands the root to bind, which wraps it after a null check.
 */
package fr.rallelix.mcdplus.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class ViewItemVerticalDividerBinding implements ViewBinding {
    private final View rootView;

    public static ViewItemVerticalDividerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating against the parent with attach set to false gives the view layout params that
     * match that parent. When attachToParent is true the view is added as the parent's last child,
     * and a null parent then fails with NullPointerException.
     */
    public static ViewItemVerticalDividerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_item_vertical_divider, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    private ViewItemVerticalDividerBinding(View view) {
        this.rootView = view;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ViewItemVerticalDividerBinding bind(View view) {
        if (view != null) {
            return new ViewItemVerticalDividerBinding(view);
        }
        throw new NullPointerException("rootView");
    }
}
