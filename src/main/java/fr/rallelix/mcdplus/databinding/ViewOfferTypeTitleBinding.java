/*
 * Binds the view_offer_type_title layout, whose root is itself a TextView, so bind needs no child
 * lookups.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class ViewOfferTypeTitleBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView offerTypeTitle;

  private ViewOfferTypeTitleBinding(TextView rootView,
      TextView offerTypeTitle) {
    this.rootView = rootView;
    this.offerTypeTitle = offerTypeTitle;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ViewOfferTypeTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewOfferTypeTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_offer_type_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewOfferTypeTitleBinding bind(View rootView) {
    // This explicit null check takes the place of per-child checks; a null root throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root view itself, so offerTypeTitle and getRoot return the same TextView; a
    // root of another type fails this cast.
    TextView offerTypeTitle = (TextView) rootView;

    return new ViewOfferTypeTitleBinding((TextView) rootView, offerTypeTitle);
  }
}
