/*
 * Wraps the view_activate_my_account layout, whose root is itself an ActivateMyAccountView with no
 * looked-up children. bind casts the root once and stores it in both the private root field and
 * the public activateMyAccountView field, so the two always refer to the same object.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.loyalty.activate.ActivateMyAccountView;

public final class ViewActivateMyAccountBinding implements ViewBinding {
  @NonNull
  private final ActivateMyAccountView rootView;

  @NonNull
  public final ActivateMyAccountView activateMyAccountView;

  private ViewActivateMyAccountBinding(@NonNull ActivateMyAccountView rootView,
      @NonNull ActivateMyAccountView activateMyAccountView) {
    this.rootView = rootView;
    this.activateMyAccountView = activateMyAccountView;
  }

  @Override
  @NonNull
  public ActivateMyAccountView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivateMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivateMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent, so the custom view is inflated unattached.
    View root = inflater.inflate(R.layout.view_activate_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivateMyAccountBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only check. A root of another class throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ActivateMyAccountView activateMyAccountView = (ActivateMyAccountView) rootView;

    return new ViewActivateMyAccountBinding((ActivateMyAccountView) rootView,
        activateMyAccountView);
  }
}
