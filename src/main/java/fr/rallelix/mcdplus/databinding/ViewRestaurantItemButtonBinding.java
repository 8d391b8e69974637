/*
 * Wraps R.layout.view_restaurant_item_button, whose root is a Button, and exposes only that root;
 * both inflate overloads go through bind.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class ViewRestaurantItemButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ViewRestaurantItemButtonBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRestaurantItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRestaurantItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so it gets parent's layout params. addView below
    // attaches only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.view_restaurant_item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRestaurantItemButtonBinding bind(@NonNull View rootView) {
    // @NonNull isn't checked at runtime, so null is rejected explicitly; a root that isn't a
    // Button fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewRestaurantItemButtonBinding((Button) rootView);
  }
}
