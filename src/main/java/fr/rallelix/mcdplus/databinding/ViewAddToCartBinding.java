/*
 * Exposes the view_add_to_cart layout, a ConstraintLayout holding an icon, a label and a price,
 * through typed fields. Both inflate overloads go through bind. bind finds the three children in
 * order, then reuses the root as viewAddToCart, and throws a NullPointerException naming the first
 * missing id.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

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

public final class ViewAddToCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addToCartIcon;

  @NonNull
  public final TextView addToCartLabel;

  @NonNull
  public final TextView addToCartPrice;

  @NonNull
  public final ConstraintLayout viewAddToCart;

  private ViewAddToCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addToCartIcon, @NonNull TextView addToCartLabel,
      @NonNull TextView addToCartPrice, @NonNull ConstraintLayout viewAddToCart) {
    this.rootView = rootView;
    this.addToCartIcon = addToCartIcon;
    this.addToCartLabel = addToCartLabel;
    this.addToCartPrice = addToCartPrice;
    this.viewAddToCart = viewAddToCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout itself. With attachToParent true, parent must
    // not be null for addView.
    View root = inflater.inflate(R.layout.view_add_to_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddToCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon, label and price are looked up in that order, so if both label and price are
      // missing, only the label's id is reported.
      id = R.id.add_to_cart_icon;
      ImageView addToCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (addToCartIcon == null) {
        break missingId;
      }

      id = R.id.add_to_cart_label;
      TextView addToCartLabel = ViewBindings.findChildViewById(rootView, id);
      if (addToCartLabel == null) {
        break missingId;
      }

      id = R.id.add_to_cart_price;
      TextView addToCartPrice = ViewBindings.findChildViewById(rootView, id);
      if (addToCartPrice == null) {
        break missingId;
      }

      // The root stands for viewAddToCart and is cast only after all three children were found. So
      // a wrong root type surfaces as ClassCastException rather than as a missing-id message.
      ConstraintLayout viewAddToCart = (ConstraintLayout) rootView;

      return new ViewAddToCartBinding((ConstraintLayout) rootView, addToCartIcon, addToCartLabel,
          addToCartPrice, viewAddToCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
