/*
 * Binds the fragment_account layout: a CoordinatorLayout root over an app bar, a scroll view, a
 * LinearLayout content area, a guest-mode header and four ComposeView hosts. It also holds text
 * views for the account name, reference id and physical-card entry, a logout button and a
 * ConstraintLayout Group. Inflation flows into bind, which resolves the thirteen children in a
 * fixed order and throws at the first absent one. Every public field is final and non-null once
 * constructed, and getRoot returns the CoordinatorLayout passed in.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.guest.GuestModeHeaderView;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView accessibilityNonCompliantAndAppVersion;

  /**
   * A constraintlayout Group is a View subclass, so it is found by id like any other child.
   */
  @NonNull
  public final Group accountGroup;

  @NonNull
  public final Button accountLogout;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountReferenceId;

  @NonNull
  public final NestedScrollView accountScrollview;

  @NonNull
  public final ComposeView addToGoogleWallet;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as the custom GuestModeHeaderView; a view of another class under guest_mode_header makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final GuestModeHeaderView guestModeHeader;

  @NonNull
  public final ComposeView identifierButton;

  @NonNull
  public final TextView physicalCardManaging;

  @NonNull
  public final LinearLayout screenContent;

  @NonNull
  public final ComposeView sections;

  /**
   * Parameters follow the alphabetical order of bind's lookups; four of them are ComposeViews and
   * three are TextViews, so swapped arguments of the same type would compile and misassign fields
   * silently.
   */
  private FragmentAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView accessibilityNonCompliantAndAppVersion, @NonNull Group accountGroup,
      @NonNull Button accountLogout, @NonNull TextView accountName,
      @NonNull TextView accountReferenceId, @NonNull NestedScrollView accountScrollview,
      @NonNull ComposeView addToGoogleWallet, @NonNull AppBarLayout appBarLayout,
      @NonNull GuestModeHeaderView guestModeHeader, @NonNull ComposeView identifierButton,
      @NonNull TextView physicalCardManaging, @NonNull LinearLayout screenContent,
      @NonNull ComposeView sections) {
    this.rootView = rootView;
    this.accessibilityNonCompliantAndAppVersion = accessibilityNonCompliantAndAppVersion;
    this.accountGroup = accountGroup;
    this.accountLogout = accountLogout;
    this.accountName = accountName;
    this.accountReferenceId = accountReferenceId;
    this.accountScrollview = accountScrollview;
    this.addToGoogleWallet = addToGoogleWallet;
    this.appBarLayout = appBarLayout;
    this.guestModeHeader = guestModeHeader;
    this.identifierButton = identifierButton;
    this.physicalCardManaging = physicalCardManaging;
    this.screenContent = screenContent;
    this.sections = sections;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CoordinatorLayout root, not the parent, reaches bind; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id in id.
    int id;
    // For example, if guest_mode_header is missing, the first eight lookups succeed and id holds
    // R.id.guest_mode_header when the break fires; identifier_button and later ids are never
    // looked up.
    missingId: {
      id = R.id.accessibility_nonCompliant_and_app_version;
      ComposeView accessibilityNonCompliantAndAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityNonCompliantAndAppVersion == null) {
        break missingId;
      }

      id = R.id.account_group;
      Group accountGroup = ViewBindings.findChildViewById(rootView, id);
      if (accountGroup == null) {
        break missingId;
      }

      id = R.id.account_logout;
      Button accountLogout = ViewBindings.findChildViewById(rootView, id);
      if (accountLogout == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_reference_id;
      TextView accountReferenceId = ViewBindings.findChildViewById(rootView, id);
      if (accountReferenceId == null) {
        break missingId;
      }

      // The scroll view is found through rootView like the other children, so the views it wraps
      // are still resolved from the root.
      id = R.id.account_scrollview;
      NestedScrollView accountScrollview = ViewBindings.findChildViewById(rootView, id);
      if (accountScrollview == null) {
        break missingId;
      }

      id = R.id.add_to_google_wallet;
      ComposeView addToGoogleWallet = ViewBindings.findChildViewById(rootView, id);
      if (addToGoogleWallet == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.guest_mode_header;
      GuestModeHeaderView guestModeHeader = ViewBindings.findChildViewById(rootView, id);
      if (guestModeHeader == null) {
        break missingId;
      }

      id = R.id.identifier_button;
      ComposeView identifierButton = ViewBindings.findChildViewById(rootView, id);
      if (identifierButton == null) {
        break missingId;
      }

      id = R.id.physical_card_managing;
      TextView physicalCardManaging = ViewBindings.findChildViewById(rootView, id);
      if (physicalCardManaging == null) {
        break missingId;
      }

      id = R.id.screen_content;
      LinearLayout screenContent = ViewBindings.findChildViewById(rootView, id);
      if (screenContent == null) {
        break missingId;
      }

      id = R.id.sections;
      ComposeView sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new FragmentAccountBinding((CoordinatorLayout) rootView,
          accessibilityNonCompliantAndAppVersion, accountGroup, accountLogout, accountName,
          accountReferenceId, accountScrollview, addToGoogleWallet, appBarLayout, guestModeHeader,
          identifierButton, physicalCardManaging, screenContent, sections);
    }
    // The message ends with the full resource name of the first missing view, e.g.
    // ":id/guest_mode_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
