/*
 * Binds the view_offer_cart_item_footer layout, rooted in a LinearLayout, to its
 * QuantityStepperSmallView and its total price text. inflate delegates to bind, which resolves
 * quantity_stepper and then total_offer_price, and throws a NullPointerException naming the first
 * one absent.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.order.view.QuantityStepperSmallView;

public final class ViewOfferCartItemFooterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final QuantityStepperSmallView quantityStepper;

  public final TextView totalOfferPrice;

  private ViewOfferCartItemFooterBinding(LinearLayout rootView,
      QuantityStepperSmallView quantityStepper, TextView totalOfferPrice) {
    this.rootView = rootView;
    this.quantityStepper = quantityStepper;
    this.totalOfferPrice = totalOfferPrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewOfferCartItemFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewOfferCartItemFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflation; when attachToParent is true, parent must be non-null for the addView
    // that follows.
    View root = inflater.inflate(R.layout.view_offer_cart_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewOfferCartItemFooterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.quantity_stepper;
      // findChildViewById is generic, so the type is checked only at this assignment; a view with
      // this ID but another class surfaces as a ClassCastException here, not as the missing-ID
      // error.
      QuantityStepperSmallView quantityStepper = ViewBindings.findChildViewById(rootView, id);
      if (quantityStepper == null) {
        break missingId;
      }

      id = R.id.total_offer_price;
      TextView totalOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalOfferPrice == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ViewOfferCartItemFooterBinding((LinearLayout) rootView, quantityStepper,
          totalOfferPrice);
    }
    // Reached only after a break; id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
