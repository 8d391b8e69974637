/*
 * Binds the view_fidelity_card layout: a ConstraintLayout root holding a MaterialTextView and two
 * plain TextViews. inflate builds the layout and hands its root to bind, which fetches the three
 * children by id one after another. Only when all three are found does bind call the private
 * constructor, which stores them in final fields. If any child is absent, bind throws a
 * NullPointerException whose message gives the resource name of the first missing id.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.md.mcdonalds.gomcdo.R;

public final class ViewFidelityCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView expirationDateTextView;

  @NonNull
  public final TextView favoriteRestaurantLabel;

  @NonNull
  public final TextView pointsTextView;

  private ViewFidelityCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView expirationDateTextView,
      @NonNull TextView favoriteRestaurantLabel, @NonNull TextView pointsTextView) {
    this.rootView = rootView;
    this.expirationDateTextView = expirationDateTextView;
    this.favoriteRestaurantLabel = favoriteRestaurantLabel;
    this.pointsTextView = pointsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFidelityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFidelityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true, the root is added
    // afterwards, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.view_fidelity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFidelityCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first; if it is missing, the other two lookups are skipped and this id is the one
      // reported.
      id = R.id.expiration_date_textView;
      MaterialTextView expirationDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateTextView == null) {
        break missingId;
      }

      id = R.id.favorite_restaurant_label;
      TextView favoriteRestaurantLabel = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRestaurantLabel == null) {
        break missingId;
      }

      id = R.id.points_textView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewFidelityCardBinding((ConstraintLayout) rootView, expirationDateTextView,
          favoriteRestaurantLabel, pointsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
