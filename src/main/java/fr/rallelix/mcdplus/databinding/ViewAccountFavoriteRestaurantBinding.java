/*
 * Binds the view_account_favorite_restaurant layout, whose views are added straight into a
 * caller-supplied parent rather than under a root of their own. The single inflate overload
 * requires that parent, inflates into it and binds the parent, so getRoot returns the caller's
 * ViewGroup. bind can also be called on a parent that already holds these five children.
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
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class ViewAccountFavoriteRestaurantBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView changeRestaurant;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button orderButton;

  @NonNull
  public final ImageView restaurantIcon;

  @NonNull
  public final TextView restaurantName;

  private ViewAccountFavoriteRestaurantBinding(@NonNull View rootView,
      @NonNull TextView changeRestaurant, @NonNull Guideline guideline,
      @NonNull Button orderButton, @NonNull ImageView restaurantIcon,
      @NonNull TextView restaurantName) {
    this.rootView = rootView;
    this.changeRestaurant = changeRestaurant;
    this.guideline = guideline;
    this.orderButton = orderButton;
    this.restaurantIcon = restaurantIcon;
    this.restaurantName = restaurantName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountFavoriteRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout has no standalone root. A null parent fails here
    // with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the inflated views to it, and
    // bind then searches parent for them.
    inflater.inflate(R.layout.view_account_favorite_restaurant, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAccountFavoriteRestaurantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.change_restaurant;
      TextView changeRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (changeRestaurant == null) {
        break missingId;
      }

      // The guideline is a layout helper but is still required. Without it, bind throws just as it
      // does for a missing visible view.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.order_button;
      Button orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.restaurant_icon;
      ImageView restaurantIcon = ViewBindings.findChildViewById(rootView, id);
      if (restaurantIcon == null) {
        break missingId;
      }

      id = R.id.restaurant_name;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type works as the root as long as its
      // children carry all five ids.
      return new ViewAccountFavoriteRestaurantBinding(rootView, changeRestaurant, guideline,
          orderButton, restaurantIcon, restaurantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
