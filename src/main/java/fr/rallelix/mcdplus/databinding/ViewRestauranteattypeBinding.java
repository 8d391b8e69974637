/*
 * Holds the text under id eat_type, the icon and the restaurant name views of
 * R.layout.view_restauranteattype, with a ConstraintLayout root. inflate builds the layout
 * detached, adds it to parent when asked, and hands the root to bind. bind resolves each child by
 * id in order and throws on the first absent one.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.view_restauranteattype. The restaurantDalleBex field is the root
 * itself.
 */
public final class ViewRestauranteattypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dalleBex;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout restaurantDalleBex;

  @NonNull
  public final TextView restaurantName;

  private ViewRestauranteattypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dalleBex, @NonNull ImageView icon,
      @NonNull ConstraintLayout restaurantDalleBex, @NonNull TextView restaurantName) {
    this.rootView = rootView;
    this.dalleBex = dalleBex;
    this.icon = icon;
    this.restaurantDalleBex = restaurantDalleBex;
    this.restaurantName = restaurantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRestauranteattypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRestauranteattypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root; attaching below requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_restauranteattype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRestauranteattypeBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // The field named dalleBex is filled from id eat_type, so a layout change must keep that id.
      id = R.id.eat_type;
      TextView dalleBex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dalleBex == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Cast in the middle of the lookups: a root that is not a ConstraintLayout throws
      // ClassCastException before restaurant_name is checked.
      ConstraintLayout restaurantDalleBex = (ConstraintLayout) rootView;

      id = R.id.restaurant_name;
      TextView restaurantName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      // restaurantDalleBex and getRoot() return the same object.
      return new ViewRestauranteattypeBinding((ConstraintLayout) rootView, dalleBex, icon,
          restaurantDalleBex, restaurantName);
    }
    // If icon is absent, the message ends in id/icon and restaurant_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
