/*
 * Binds the ACS webview activity layout, whose root is a FrameLayout holding a
 * FragmentContainerView with ID acsFragment. inflate loads the layout and passes the root to bind,
 * which looks that child up and builds the binding from the root and the child. A binding exists
 * only when the child is found, so acsFragment is never null on an instance.
 */
package fr.rallelix.mcdplus.sips.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class ActivityAcsWebviewBinding implements ViewBinding {
    public final FragmentContainerView acsFragment;
    private final FrameLayout rootView;

    public static ActivityAcsWebviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAcsWebviewBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean z
    ) {
        View inflate = layoutInflater.inflate(R.layout.activity_acs_webview, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ActivityAcsWebviewBinding(
            FrameLayout frameLayout,
            FragmentContainerView fragmentContainerView
    ) {
        this.rootView = frameLayout;
        this.acsFragment = fragmentContainerView;
    }

    /**
     * Casts the root to FrameLayout without a check, so a root of another type raises
     * ClassCastException. A missing child raises NullPointerException whose message carries the
     * full resource name of the ID.
     */
    public static ActivityAcsWebviewBinding bind(View view) {
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.acsFragment);
        if (fragmentContainerView != null) {
            return new ActivityAcsWebviewBinding((FrameLayout) view, fragmentContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.acsFragment)));
    }
}
