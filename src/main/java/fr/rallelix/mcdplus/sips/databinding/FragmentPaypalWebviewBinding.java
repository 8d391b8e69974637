/*
 * Wraps the PayPal webview fragment layout, whose single root view is a WebView. getRoot narrows
 * the ViewBinding return type to WebView, so callers can configure the WebView without a cast.
 */
package fr.rallelix.mcdplus.sips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class FragmentPaypalWebviewBinding implements ViewBinding {
    private final WebView rootView;

    public static FragmentPaypalWebviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when z is false, because attaching calls viewGroup.addView
     * directly after an inflation done with attach disabled.
     */
    public static FragmentPaypalWebviewBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean z
    ) {
        View inflate = layoutInflater.inflate(R.layout.fragment_paypal_webview, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public WebView getRoot() {
        return this.rootView;
    }

    private FragmentPaypalWebviewBinding(WebView webView) {
        this.rootView = webView;
    }

    public static FragmentPaypalWebviewBinding bind(View view) {
        if (view != null) {
            return new FragmentPaypalWebviewBinding((WebView) view);
        }
        throw new NullPointerException("rootView");
    }
}
