/*
 * Binds the PayPal webview activity layout: a FrameLayout root plus its FragmentContainerView
 * child, paypalFragment. Both inflate overloads end in bind, which finds the child and fails when
 * it is absent, so every instance holds a non-null paypalFragment.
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

public final class ActivityPaypalWebviewBinding implements ViewBinding {
    public final FragmentContainerView paypalFragment;
    private final FrameLayout rootView;

    public static ActivityPaypalWebviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityPaypalWebviewBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean z
    ) {
        // The ViewGroup only supplies layout params during inflation; addView attaches the view
        // when z is true, which requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_paypal_webview, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ActivityPaypalWebviewBinding(
            FrameLayout frameLayout,
            FragmentContainerView fragmentContainerView
    ) {
        this.rootView = frameLayout;
        this.paypalFragment = fragmentContainerView;
    }

    /**
     * findChildViewById searches under the root for paypalFragment. When it is absent, the error
     * message is built from the ID's resource name rather than its number, and a root that is not
     * a FrameLayout fails at the cast instead.
     */
    public static ActivityPaypalWebviewBinding bind(View view) {
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.paypalFragment);
        if (fragmentContainerView != null) {
            return new ActivityPaypalWebviewBinding((FrameLayout) view, fragmentContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.paypalFragment)));
    }
}
