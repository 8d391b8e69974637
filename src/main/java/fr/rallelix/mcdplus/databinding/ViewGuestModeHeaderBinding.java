/*
 * Binds the view_guest_mode_header layout, a FrameLayout root around a ConstraintLayout container.
 * That container holds a title, a description, login and register buttons, and a ComposeView.
 * inflate produces the view tree and forwards its root to bind. bind resolves the six children by
 * id and returns a binding only if none is missing. The ComposeView hosts Compose UI inside this
 * view tree and can be given content through setContent on its field.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class ViewGuestModeHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Child container inside the FrameLayout root. Both are kept because getRoot returns the outer
   * frame, not this layout.
   */
  @NonNull
  public final ConstraintLayout guestModeHeaderContainer;

  @NonNull
  public final TextView guestModeHeaderDescription;

  @NonNull
  public final TextView guestModeHeaderTitle;

  @NonNull
  public final ComposeView guestOrderPushSection;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button registerButton;

  private ViewGuestModeHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout guestModeHeaderContainer,
      @NonNull TextView guestModeHeaderDescription, @NonNull TextView guestModeHeaderTitle,
      @NonNull ComposeView guestOrderPushSection, @NonNull Button loginButton,
      @NonNull Button registerButton) {
    this.rootView = rootView;
    this.guestModeHeaderContainer = guestModeHeaderContainer;
    this.guestModeHeaderDescription = guestModeHeaderDescription;
    this.guestModeHeaderTitle = guestModeHeaderTitle;
    this.guestOrderPushSection = guestOrderPushSection;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuestModeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuestModeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters. attachToParent true then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_guest_mode_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuestModeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from guest_mode_header_container to register_button, and each sets id first. A
    // break therefore leaves id at the first view not found, and later views are not searched. If
    // only login_button is missing, the first four are found and the message names login_button.
    missingId: {
      id = R.id.guest_mode_header_container;
      ConstraintLayout guestModeHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (guestModeHeaderContainer == null) {
        break missingId;
      }

      id = R.id.guest_mode_header_description;
      TextView guestModeHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (guestModeHeaderDescription == null) {
        break missingId;
      }

      id = R.id.guest_mode_header_title;
      TextView guestModeHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (guestModeHeaderTitle == null) {
        break missingId;
      }

      id = R.id.guest_order_push_section;
      ComposeView guestOrderPushSection = ViewBindings.findChildViewById(rootView, id);
      if (guestOrderPushSection == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.register_button;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root has another type.
      return new ViewGuestModeHeaderBinding((FrameLayout) rootView, guestModeHeaderContainer,
          guestModeHeaderDescription, guestModeHeaderTitle, guestOrderPushSection, loginButton,
          registerButton);
    }
    // Only reached by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
