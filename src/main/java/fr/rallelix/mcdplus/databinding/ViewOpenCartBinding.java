/*
 * Holds typed references to the badge, icon, label and price views of R.layout.view_open_cart.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child by id, stops at the first absent one, and otherwise builds the immutable holder; it also
 * works on a view inflated elsewhere. The root is reachable both through getRoot and as
 * viewAddToCart.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

import androidx.viewbinding.ViewBindings;

public final class ViewOpenCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartCountBadge;

  @NonNull
  public final FrameLayout openCartIcon;

  @NonNull
  public final TextView openCartLabel;

  @NonNull
  public final TextView openCartPrice;

  @NonNull
  public final ConstraintLayout viewAddToCart;

  private ViewOpenCartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cartCountBadge,
      @NonNull FrameLayout openCartIcon, @NonNull TextView openCartLabel,
      @NonNull TextView openCartPrice, @NonNull ConstraintLayout viewAddToCart) {
    this.rootView = rootView;
    this.cartCountBadge = cartCountBadge;
    this.openCartIcon = openCartIcon;
    this.openCartLabel = openCartLabel;
    this.openCartPrice = openCartPrice;
    this.viewAddToCart = viewAddToCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows layout params from parent and returns the
    // layout's own root, which is what bind expects; attaching is done below.
    View root = inflater.inflate(R.layout.view_open_cart, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenCartBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cart_count_badge;
      TextView cartCountBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartCountBadge == null) {
        break missingId;
      }

      id = R.id.open_cart_icon;
      FrameLayout openCartIcon = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (openCartIcon == null) {
        break missingId;
      }

      id = R.id.open_cart_label;
      TextView openCartLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openCartLabel == null) {
        break missingId;
      }

      id = R.id.open_cart_price;
      TextView openCartPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openCartPrice == null) {
        break missingId;
      }

      // The root itself serves as viewAddToCart; this cast only runs after all four lookups
      // succeed and throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout viewAddToCart = (ConstraintLayout) rootView;

      return new ViewOpenCartBinding((ConstraintLayout) rootView, cartCountBadge, openCartIcon,
          openCartLabel, openCartPrice, viewAddToCart);
    }
    // id still holds the failed lookup: if the badge is found but open_cart_icon is not, the
    // message names the resource ending in id/open_cart_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
