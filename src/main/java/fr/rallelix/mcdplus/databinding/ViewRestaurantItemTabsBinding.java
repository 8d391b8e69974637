/*
 * Binds R.layout.view_restaurant_item_tabs, whose root is a McDoTabLayout exposed both by getRoot
 * and as tabs. The inflate overloads inflate unattached, add the view to parent if asked, and call
 * bind.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.design.McDoTabLayout;

public final class ViewRestaurantItemTabsBinding implements ViewBinding {
  @NonNull
  private final McDoTabLayout rootView;

  /**
   * Same object as rootView, not a child looked up by id.
   */
  @NonNull
  public final McDoTabLayout tabs;

  private ViewRestaurantItemTabsBinding(@NonNull McDoTabLayout rootView,
      @NonNull McDoTabLayout tabs) {
    this.rootView = rootView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public McDoTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRestaurantItemTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRestaurantItemTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params come from it; false leaves attaching to the
    // check below.
    View root = inflater.inflate(R.layout.view_restaurant_item_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRestaurantItemTabsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    McDoTabLayout tabs = (McDoTabLayout) rootView;

    return new ViewRestaurantItemTabsBinding((McDoTabLayout) rootView, tabs);
  }
}
