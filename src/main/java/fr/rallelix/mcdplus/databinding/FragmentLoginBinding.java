/*
 * Binds the login screen layout, a FrameLayout root holding a progress indicator, a toolbar and a
 * WebView, into typed final fields. bind requires loader, then login_toolbar, then
 * login_web_webview, and throws naming the first one it cannot find; both inflate overloads lead
 * there.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.core.view.MaterialToolBarSettingAccessibilityHeading;

public final class FragmentLoginBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CircularProgressIndicator loader;

  public final MaterialToolBarSettingAccessibilityHeading loginToolbar;

  public final WebView loginWebWebview;

  private FragmentLoginBinding(FrameLayout rootView, CircularProgressIndicator loader,
      MaterialToolBarSettingAccessibilityHeading loginToolbar, WebView loginWebWebview) {
    this.rootView = rootView;
    this.loader = loader;
    this.loginToolbar = loginToolbar;
    this.loginWebWebview = loginWebWebview;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true; that
    // path needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLoginBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just searched for; a missing
    // login_toolbar leaves id equal to R.id.login_toolbar and skips the web view lookup.
    missingId: {
      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.login_toolbar;
      MaterialToolBarSettingAccessibilityHeading loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }

      id = R.id.login_web_webview;
      WebView loginWebWebview = ViewBindings.findChildViewById(rootView, id);
      if (loginWebWebview == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all three lookups, so a root of another type throws
      // ClassCastException here.
      return new FragmentLoginBinding((FrameLayout) rootView, loader, loginToolbar,
          loginWebWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
