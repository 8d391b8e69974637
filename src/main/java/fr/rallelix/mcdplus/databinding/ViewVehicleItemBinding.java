/*
 * Inflates or wraps the view_vehicle_item layout and keeps its icon and vehicle name views
 * together with the root. bind finds the two children by id and throws NullPointerException naming
 * the first one missing. The ConstraintLayout root is stored both as rootView and as
 * accountSectionItem.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class ViewVehicleItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, because bind assigns rootView here without a lookup.
   */
  public final ConstraintLayout accountSectionItem;

  public final ImageView icon;

  public final TextView vehicleName;

  private ViewVehicleItemBinding(ConstraintLayout rootView, ConstraintLayout accountSectionItem,
      ImageView icon, TextView vehicleName) {
    this.rootView = rootView;
    this.accountSectionItem = accountSectionItem;
    this.icon = icon;
    this.vehicleName = vehicleName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewVehicleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewVehicleItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_vehicle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewVehicleItemBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any child is searched.
      ConstraintLayout accountSectionItem = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      TextView vehicleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleName == null) {
        break missingId;
      }

      return new ViewVehicleItemBinding((ConstraintLayout) rootView, accountSectionItem, icon,
          vehicleName);
    }
    // This is only reachable through a break, so id is R.id.icon or R.id.vehicle_name and is never
    // unassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
