/*
 * Inflates or wraps the view_search layout and keeps typed references to its divider, search view
 * and store filter view. Both inflate overloads delegate to bind. bind looks up the three children
 * in order and stops at the first one missing, throwing with that id's resource name. Otherwise it
 * casts the root to ConstraintLayout and builds the holder.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.design.list.ViewItemDividerVertical;
import fr.rallelix.mcdplus.ui.restaurants.filter.view.StoreFilterView;

public final class ViewSearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ViewItemDividerVertical dividerView;

  public final SearchView searchView;

  public final StoreFilterView storeFilterView;

  private ViewSearchBinding(ConstraintLayout rootView, ViewItemDividerVertical dividerView,
      SearchView searchView, StoreFilterView storeFilterView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.searchView = searchView;
    this.storeFilterView = storeFilterView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewSearchBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root from the XML, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  public static ViewSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSearchBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider_view;
      // Lookups run in field order, so when several views are missing only the first is reported,
      // here divider_view.
      ViewItemDividerVertical dividerView = (ViewItemDividerVertical) ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.store_filter_view;
      StoreFilterView storeFilterView = (StoreFilterView) ViewBindings.findChildViewById(rootView, id);
      if (storeFilterView == null) {
        break missingId;
      }

      // The lookups above never check the root's type. A root that is not a ConstraintLayout
      // raises ClassCastException here, after all the children were found.
      return new ViewSearchBinding((ConstraintLayout) rootView, dividerView, searchView,
          storeFilterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
