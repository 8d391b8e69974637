/*
 * Wraps the EpoxyRecyclerView that is the root of R.layout.view_restaurants and exposes only that
 * root; both inflate overloads end in bind.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.md.mcdonalds.gomcdo.R;

public final class ViewRestaurantsBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  private ViewRestaurantsBinding(@NonNull EpoxyRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the view parent's layout params without attaching it;
    // attaching waits for attachToParent.
    View root = inflater.inflate(R.layout.view_restaurants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRestaurantsBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since @NonNull isn't enforced at runtime. The cast below then
    // throws ClassCastException for a root that isn't an EpoxyRecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewRestaurantsBinding((EpoxyRecyclerView) rootView);
  }
}
