/*
 * Wraps the ComposeView that makes up R.layout.view_guest_mode_blocker and exposes it as both the
 * root and guestModeBlocker; the inflate overloads lead into bind.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class ViewGuestModeBlockerBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * The same instance as rootView; the binding holds no child views.
   */
  @NonNull
  public final ComposeView guestModeBlocker;

  private ViewGuestModeBlockerBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView guestModeBlocker) {
    this.rootView = rootView;
    this.guestModeBlocker = guestModeBlocker;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuestModeBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuestModeBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guest_mode_blocker, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // The view was inflated with parent only so that it gets matching layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuestModeBlockerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that isn't a ComposeView makes this cast throw ClassCastException.
    ComposeView guestModeBlocker = (ComposeView) rootView;

    return new ViewGuestModeBlockerBinding((ComposeView) rootView, guestModeBlocker);
  }
}
