/*
 * Binds the ACS webview fragment layout, whose root is itself a WebView with no named children.
 * getRoot therefore returns a WebView directly, and the binding has no other fields; inflate
 * attaches the root if asked, then bind wraps it.
 */
package fr.rallelix.mcdplus.sips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class FragmentAcsWebviewBinding implements ViewBinding {
    private final WebView rootView;

    public static FragmentAcsWebviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentAcsWebviewBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean z
    ) {
        View inflate = layoutInflater.inflate(R.layout.fragment_acs_webview, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public WebView getRoot() {
        return this.rootView;
    }

    private FragmentAcsWebviewBinding(WebView webView) {
        this.rootView = webView;
    }

    /**
     * The null check runs before the cast, so a null view gives NullPointerException with the
     * message rootView, while a root that is not a WebView gives ClassCastException.
     */
    public static FragmentAcsWebviewBinding bind(View view) {
        if (view != null) {
            return new FragmentAcsWebviewBinding((WebView) view);
        }
        throw new NullPointerException("rootView");
    }
}
