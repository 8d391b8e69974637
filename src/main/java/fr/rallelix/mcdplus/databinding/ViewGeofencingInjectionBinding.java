/*
 * Binds the view_geofencing_injection layout, whose root is a MaterialCardView, into eight typed
 * child fields. These are text views, two buttons, an image, a ConstraintLayout Group and a
 * ViewItemDivider. inflate builds the view tree and sends the root to bind, which looks up each
 * child by id in declaration order. bind builds the binding only if every lookup succeeds; the
 * first failed lookup stops the chain, and the method throws with that view's resource name. The
 * fields are final, so one binding always points to the same views.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.design.list.ViewItemDivider;

public final class ViewGeofencingInjectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ViewItemDivider divider;

  @NonNull
  public final ImageView geofencingIllustration;

  @NonNull
  public final Button getHelp;

  /**
   * Setting this Group's visibility applies to every view it references in the layout.
   */
  @NonNull
  public final Group getHelpGroup;

  @NonNull
  public final TextView orderRef;

  @NonNull
  public final TextView qrcodeFallbackText;

  @NonNull
  public final Button startButton;

  private ViewGeofencingInjectionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView description, @NonNull ViewItemDivider divider,
      @NonNull ImageView geofencingIllustration, @NonNull Button getHelp,
      @NonNull Group getHelpGroup, @NonNull TextView orderRef,
      @NonNull TextView qrcodeFallbackText, @NonNull Button startButton) {
    this.rootView = rootView;
    this.description = description;
    this.divider = divider;
    this.geofencingIllustration = geofencingIllustration;
    this.getHelp = getHelp;
    this.getHelpGroup = getHelpGroup;
    this.orderRef = orderRef;
    this.qrcodeFallbackText = qrcodeFallbackText;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGeofencingInjectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, no attach, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGeofencingInjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true the root is
    // added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_geofencing_injection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGeofencingInjectionBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in a row; each writes id first, so a break leaves id at the one that failed.
    // If get_help_group is absent, for example, description, divider, geofencing_illustration and
    // get_help have been found. id then equals R.id.get_help_group, and order_ref,
    // qrcode_fallback_text and startButton are never searched.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      ViewItemDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.geofencing_illustration;
      ImageView geofencingIllustration = ViewBindings.findChildViewById(rootView, id);
      if (geofencingIllustration == null) {
        break missingId;
      }

      id = R.id.get_help;
      Button getHelp = ViewBindings.findChildViewById(rootView, id);
      if (getHelp == null) {
        break missingId;
      }

      id = R.id.get_help_group;
      Group getHelpGroup = ViewBindings.findChildViewById(rootView, id);
      if (getHelpGroup == null) {
        break missingId;
      }

      id = R.id.order_ref;
      TextView orderRef = ViewBindings.findChildViewById(rootView, id);
      if (orderRef == null) {
        break missingId;
      }

      id = R.id.qrcode_fallback_text;
      TextView qrcodeFallbackText = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeFallbackText == null) {
        break missingId;
      }

      // This id is camel case, unlike the others, so the constant is R.id.startButton.
      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // Reached only when all eight children exist; the cast requires the inflated root to be a
      // MaterialCardView.
      return new ViewGeofencingInjectionBinding((MaterialCardView) rootView, description, divider,
          geofencingIllustration, getHelp, getHelpGroup, orderRef, qrcodeFallbackText, startButton);
    }
    // Resolves the stored id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
