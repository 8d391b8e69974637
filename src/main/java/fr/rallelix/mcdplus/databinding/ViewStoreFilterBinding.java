/*
 * Inflates or wraps the view_store_filter layout and keeps typed references to its badge text,
 * filter icon and filter label. Both inflate overloads end in bind, which fetches each child by
 * id. bind throws NullPointerException naming the first id that is missing. The root must be a
 * ConstraintLayout.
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

public final class ViewStoreFilterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView cartCountBadge;

  public final ImageView filterIcon;

  public final TextView filterLabel;

  private ViewStoreFilterBinding(ConstraintLayout rootView, TextView cartCountBadge,
      ImageView filterIcon, TextView filterLabel) {
    this.rootView = rootView;
    this.cartCountBadge = cartCountBadge;
    this.filterIcon = filterIcon;
    this.filterLabel = filterLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewStoreFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewStoreFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value. Attaching happens in the next
    // step only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_store_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewStoreFilterBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported: a layout missing both the badge and the
      // label reports cart_count_badge.
      id = R.id.cart_count_badge;
      TextView cartCountBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartCountBadge == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_label;
      TextView filterLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterLabel == null) {
        break missingId;
      }

      return new ViewStoreFilterBinding((ConstraintLayout) rootView, cartCountBadge, filterIcon,
          filterLabel);
    }
    // getResourceName gives the id in package:type/entry form, so the message shows which layout
    // entry was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
