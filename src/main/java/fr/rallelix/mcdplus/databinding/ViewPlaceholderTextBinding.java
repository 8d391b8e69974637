/*
 * Holds references to the four placeholder views of R.layout.view_placeholder_text under a
 * LinearLayout root. inflate builds the layout detached, attaches it on request, and passes the
 * root to bind. bind looks up each child by id in order and throws on the first one absent. Every
 * child is typed as a plain View, so only its presence is checked.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

import androidx.viewbinding.ViewBindings;

public final class ViewPlaceholderTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View restaurantLocation;

  @NonNull
  public final View restaurantMore;

  @NonNull
  public final View restaurantNamePlaceholder;

  @NonNull
  public final View restaurantStatusView;

  private ViewPlaceholderTextBinding(@NonNull LinearLayout rootView,
      @NonNull View restaurantLocation, @NonNull View restaurantMore,
      @NonNull View restaurantNamePlaceholder, @NonNull View restaurantStatusView) {
    this.rootView = rootView;
    this.restaurantLocation = restaurantLocation;
    this.restaurantMore = restaurantMore;
    this.restaurantNamePlaceholder = restaurantNamePlaceholder;
    this.restaurantStatusView = restaurantStatusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceholderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaceholderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.view_placeholder_text, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceholderTextBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.restaurant_location;
      View restaurantLocation = ViewBindings.findChildViewById(rootView, id);
      if (restaurantLocation == null) {
        break missingId;
      }

      id = R.id.restaurant_more;
      View restaurantMore = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMore == null) {
        break missingId;
      }

      id = R.id.restaurant_name_placeholder;
      View restaurantNamePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (restaurantNamePlaceholder == null) {
        break missingId;
      }

      id = R.id.restaurant_status_view;
      View restaurantStatusView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantStatusView == null) {
        break missingId;
      }

      // This cast needs a LinearLayout root and throws ClassCastException otherwise, after all
      // four children are found.
      return new ViewPlaceholderTextBinding((LinearLayout) rootView, restaurantLocation,
          restaurantMore, restaurantNamePlaceholder, restaurantStatusView);
    }
    // Names the first absent child in lookup order: if restaurant_location and restaurant_more
    // exist but restaurant_name_placeholder does not, the message ends in
    // id/restaurant_name_placeholder even if restaurant_status_view is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
