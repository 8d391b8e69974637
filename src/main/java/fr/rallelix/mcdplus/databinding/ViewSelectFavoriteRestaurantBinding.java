/*
 * Inflates or wraps the view_select_favorite_restaurant layout and keeps typed references to its
 * icon, label and star views. bind is the single construction path: it finds each child by id in
 * that order. If a child is absent, bind turns the last tried id into its resource name and throws
 * NullPointerException. The ConstraintLayout root is kept for getRoot.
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

public final class ViewSelectFavoriteRestaurantBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView label;

  public final ImageView star;

  private ViewSelectFavoriteRestaurantBinding(ConstraintLayout rootView, ImageView icon,
      TextView label, ImageView star) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.star = star;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewSelectFavoriteRestaurantBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSelectFavoriteRestaurantBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done separately below, so root
    // stays the inflated layout's root and bind receives it.
    View root = inflater.inflate(R.layout.view_select_favorite_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSelectFavoriteRestaurantBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // icon and star are both ImageView, so the field each view lands in is decided only by its
      // id, not by its type.
      id = R.id.star;
      ImageView star = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      return new ViewSelectFavoriteRestaurantBinding((ConstraintLayout) rootView, icon, label,
          star);
    }
    // bind throws rather than returning null, so callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
