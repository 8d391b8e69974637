/*
 * Binds the view_my_information_item_placeholder layout, whose root is a ShimmerFrameLayout, to
 * three child views held only as plain View. Inflation and lookup follow the same path as the
 * other bindings: inflate delegates to bind, which requires cta, label and value to exist before
 * it builds the binding.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.md.mcdonalds.gomcdo.R;

public final class ViewMyInformationItemPlaceholderBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as plain View, so without a cast only View methods such as setVisibility are available
   * on these three fields.
   */
  public final View cta;

  public final View label;

  public final View value;

  private ViewMyInformationItemPlaceholderBinding(ShimmerFrameLayout rootView,
      View cta, View label, View value) {
    this.rootView = rootView;
    this.cta = cta;
    this.label = label;
    this.value = value;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static ViewMyInformationItemPlaceholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMyInformationItemPlaceholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_my_information_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMyInformationItemPlaceholderBinding bind(View rootView) {
    int id;
    // If a lookup fails, id still names that view; for example, when cta and label are found but
    // value is not, the error reports value's resource name.
    missingId: {
      id = R.id.cta;
      View cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.label;
      View label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      View value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout, or this cast throws a ClassCastException.
      return new ViewMyInformationItemPlaceholderBinding((ShimmerFrameLayout) rootView, cta, label,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
