/*
 * Binds the generic web view layout, a LinearLayout root holding a toolbar and a WebView, into
 * typed fields. Both inflate overloads end in bind, which casts the root, then requires
 * login_toolbar and then web_view, throwing with the resource name of the first one not found.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.core.view.MaterialToolBarSettingAccessibilityHeading;

public final class FragmentGenericWebviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; it is a cast of the root, not a separate child.
   */
  public final LinearLayout layout;

  public final MaterialToolBarSettingAccessibilityHeading loginToolbar;

  public final WebView webView;

  private FragmentGenericWebviewBinding(LinearLayout rootView, LinearLayout layout,
      MaterialToolBarSettingAccessibilityHeading loginToolbar, WebView webView) {
    this.rootView = rootView;
    this.layout = layout;
    this.loginToolbar = loginToolbar;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentGenericWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGenericWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_generic_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGenericWebviewBinding bind(View rootView) {
    int id;
    missingId: {
      // Done before any lookup and without assigning id, so a root of another type fails with
      // ClassCastException, not through the missingId path.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.login_toolbar;
      MaterialToolBarSettingAccessibilityHeading loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentGenericWebviewBinding((LinearLayout) rootView, layout, loginToolbar,
          webView);
    }
    // Reached only by a break; if login_toolbar is absent the web_view lookup is never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
