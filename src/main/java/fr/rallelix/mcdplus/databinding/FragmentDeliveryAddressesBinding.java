/*
 * Binds the fragment_delivery_addresses layout: a CoordinatorLayout with an app bar and toolbar, a
 * ComposeView for the address list and an empty-message text. bind finds all four children before
 * construction, so each field is non-null on any instance. getRoot hands the CoordinatorLayout to
 * the caller to display.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.core.view.MaterialToolBarSettingAccessibilityHeading;

public final class FragmentDeliveryAddressesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView addressList;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView emptyMessageText;

  @NonNull
  public final MaterialToolBarSettingAccessibilityHeading toolbar;

  private FragmentDeliveryAddressesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView addressList, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialTextView emptyMessageText,
      @NonNull MaterialToolBarSettingAccessibilityHeading toolbar) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.appBarLayout = appBarLayout;
    this.emptyMessageText = emptyMessageText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout parameters. A true attachToParent with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_delivery_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched, so the error names the first absent view.
    // For example, if address_list and appBarLayout are found but emptyMessageText is not, the
    // message names emptyMessageText and toolbar is never searched.
    missingId: {
      id = R.id.address_list;
      ComposeView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.emptyMessageText;
      MaterialTextView emptyMessageText = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolBarSettingAccessibilityHeading toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentDeliveryAddressesBinding((CoordinatorLayout) rootView, addressList,
          appBarLayout, emptyMessageText, toolbar);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
