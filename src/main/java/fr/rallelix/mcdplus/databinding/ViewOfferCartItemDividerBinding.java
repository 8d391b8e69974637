/*
 * Binds the view_offer_cart_item_divider layout, a FrameLayout with no child references, so bind
 * only checks the root and casts it.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class ViewOfferCartItemDividerBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ViewOfferCartItemDividerBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewOfferCartItemDividerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewOfferCartItemDividerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent shapes only the root's layout params here; attaching happens separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_offer_cart_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewOfferCartItemDividerBinding bind(View rootView) {
    // With no child lookups, this explicit check is the only guard, so a null root throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the root is not a FrameLayout.
    return new ViewOfferCartItemDividerBinding((FrameLayout) rootView);
  }
}
