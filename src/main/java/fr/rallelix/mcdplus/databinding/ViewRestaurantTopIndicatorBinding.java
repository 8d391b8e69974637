/*
 * Gives typed access to the LinearLayout root of R.layout.view_restaurant_top_indicator and
 * nothing else. inflate builds the view, and bind wraps one that already exists.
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

public final class ViewRestaurantTopIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewRestaurantTopIndicatorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRestaurantTopIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, so the root's layout_* attributes
    // aren't applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRestaurantTopIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_restaurant_top_indicator, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRestaurantTopIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root isn't a LinearLayout.
    return new ViewRestaurantTopIndicatorBinding((LinearLayout) rootView);
  }
}
