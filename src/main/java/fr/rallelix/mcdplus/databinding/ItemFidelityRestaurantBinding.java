/*
 * Binds the item_fidelity_restaurant layout, a LinearLayout holding an address TextView and a name
 * TextView, to typed fields. Callers either inflate it through one of the overloads or bind a view
 * they already have. Every path ends in bind, which checks that both children exist.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class ItemFidelityRestaurantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView restaurantAddress;

  @NonNull
  public final TextView restaurantName;

  private ItemFidelityRestaurantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView restaurantAddress, @NonNull TextView restaurantName) {
    this.rootView = rootView;
    this.restaurantAddress = restaurantAddress;
    this.restaurantName = restaurantName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFidelityRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFidelityRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches here with a null parent and false, so the layout is
    // inflated standalone, with no layout params taken from a parent.
    View root = inflater.inflate(R.layout.item_fidelity_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFidelityRestaurantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.restaurant_address;
      TextView restaurantAddress = ViewBindings.findChildViewById(rootView, id);
      if (restaurantAddress == null) {
        break missingId;
      }

      id = R.id.restaurant_name;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // after both children were found.
      return new ItemFidelityRestaurantBinding((LinearLayout) rootView, restaurantAddress,
          restaurantName);
    }
    // Reached only through a break. id is the last id assigned, so a missing address is reported
    // before the name is ever searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
