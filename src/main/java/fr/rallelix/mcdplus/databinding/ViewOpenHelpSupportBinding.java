/*
 * Holds typed references to the contact button, icon and title of R.layout.view_open_help_support,
 * whose root is a MaterialCardView. The inflate overloads inflate the layout detached, attach it
 * on request, and pass the root to bind. bind resolves each child by id and throws on the first
 * one absent. contactSupportCardView and getRoot return the same card.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.md.mcdonalds.gomcdo.R;

import androidx.viewbinding.ViewBindings;

public final class ViewOpenHelpSupportBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton contactSupportButton;

  @NonNull
  public final MaterialCardView contactSupportCardView;

  @NonNull
  public final AppCompatImageView iconSupport;

  @NonNull
  public final TextView titleSupport;

  private ViewOpenHelpSupportBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton contactSupportButton,
      @NonNull MaterialCardView contactSupportCardView, @NonNull AppCompatImageView iconSupport,
      @NonNull TextView titleSupport) {
    this.rootView = rootView;
    this.contactSupportButton = contactSupportButton;
    this.contactSupportCardView = contactSupportCardView;
    this.iconSupport = iconSupport;
    this.titleSupport = titleSupport;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself and uses parent only for layout
    // params, so bind never sees the parent.
    View root = inflater.inflate(R.layout.view_open_help_support, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenHelpSupportBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.contact_support_button;
      MaterialButton contactSupportButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a MaterialCardView throws
      // ClassCastException even if icon_support or title_support is also missing.
      MaterialCardView contactSupportCardView = (MaterialCardView) rootView;

      id = R.id.icon_support;
      AppCompatImageView iconSupport = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSupport == null) {
        break missingId;
      }

      id = R.id.title_support;
      TextView titleSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleSupport == null) {
        break missingId;
      }

      return new ViewOpenHelpSupportBinding((MaterialCardView) rootView, contactSupportButton,
          contactSupportCardView, iconSupport, titleSupport);
    }
    // Reports the first absent id in lookup order: with the button present but both icon_support
    // and title_support missing, only icon_support is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
