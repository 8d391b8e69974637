/*
 * Holds the minus, plus and quantity views of R.layout.view_quantity_stepper_small, using the same
 * ids and field types as ViewQuantityStepperBinding. inflate creates the layout root detached,
 * optionally adds it to parent, and passes it to bind. bind fetches the three children by id and
 * throws on the first absent one, so a returned holder has every field set.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

import androidx.viewbinding.ViewBindings;

public final class ViewQuantityStepperSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView quantityStepperMinus;

  @NonNull
  public final ImageView quantityStepperPlus;

  @NonNull
  public final TextView quantityStepperQuantity;

  private ViewQuantityStepperSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView quantityStepperMinus, @NonNull ImageView quantityStepperPlus,
      @NonNull TextView quantityStepperQuantity) {
    this.rootView = rootView;
    this.quantityStepperMinus = quantityStepperMinus;
    this.quantityStepperPlus = quantityStepperPlus;
    this.quantityStepperQuantity = quantityStepperQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuantityStepperSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root's layout_ attributes produce no layout params until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuantityStepperSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives this layout's root; attaching, when asked,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_quantity_stepper_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuantityStepperSmallBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.quantity_stepper_minus;
      ImageView quantityStepperMinus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (quantityStepperMinus == null) {
        break missingId;
      }

      id = R.id.quantity_stepper_plus;
      ImageView quantityStepperPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (quantityStepperPlus == null) {
        break missingId;
      }

      id = R.id.quantity_stepper_quantity;
      // A quantity view that exists but is not a TextView fails this cast with ClassCastException
      // rather than the missing-view error.
      TextView quantityStepperQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantityStepperQuantity == null) {
        break missingId;
      }

      return new ViewQuantityStepperSmallBinding((ConstraintLayout) rootView, quantityStepperMinus,
          quantityStepperPlus, quantityStepperQuantity);
    }
    // Only the first absent id is reported; with minus and plus both missing, the message ends in
    // id/quantity_stepper_minus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
