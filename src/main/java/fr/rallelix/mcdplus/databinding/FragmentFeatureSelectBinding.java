/*
 * Gives typed access to the feature selection screen: a CoordinatorLayout root holding an app bar,
 * an accessibility-heading toolbar and three ComposeView hosts for features, client info and a URL
 * entry dialog. Inflation always funnels into bind, which checks each required child in a fixed
 * order and throws on the first one absent, so a returned binding holds no null fields.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.core.view.MaterialToolBarSettingAccessibilityHeading;

public final class FragmentFeatureSelectBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  /**
   * Same object as rootView; bind takes it from the root itself rather than from a child lookup.
   */
  public final CoordinatorLayout coordinator;

  public final ComposeView features;

  public final ComposeView infoClient;

  public final MaterialToolBarSettingAccessibilityHeading toolbar;

  public final ComposeView webviewUrlEntryDialog;

  private FragmentFeatureSelectBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      CoordinatorLayout coordinator, ComposeView features, ComposeView infoClient,
      MaterialToolBarSettingAccessibilityHeading toolbar, ComposeView webviewUrlEntryDialog) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.features = features;
    this.infoClient = infoClient;
    this.toolbar = toolbar;
    this.webviewUrlEntryDialog = webviewUrlEntryDialog;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentFeatureSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFeatureSelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the optional addView below is the
    // only place the root joins parent.
    View root = inflater.inflate(R.layout.fragment_feature_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFeatureSelectBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed;
    // the message built below depends on that.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This cast runs after the app bar is found, so a root that is not a CoordinatorLayout
      // throws ClassCastException here instead of taking the missing-view path.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.features;
      ComposeView features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.info_client;
      ComposeView infoClient = ViewBindings.findChildViewById(rootView, id);
      if (infoClient == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolBarSettingAccessibilityHeading toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview_url_entry_dialog;
      ComposeView webviewUrlEntryDialog = ViewBindings.findChildViewById(rootView, id);
      if (webviewUrlEntryDialog == null) {
        break missingId;
      }

      return new FragmentFeatureSelectBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinator, features, infoClient, toolbar, webviewUrlEntryDialog);
    }
    // getResourceName turns the int id into its package:type/name form; a missing info_client
    // gives "<package>:id/info_client" appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
