/*
 * Holds the minus, plus and quantity views of R.layout.view_quantity_stepper. inflate produces the
 * layout root, adds it to parent when asked, and hands it to bind. bind looks up the three
 * children by id and builds the holder only when all exist. The same ids are bound by
 * ViewQuantityStepperSmallBinding against a different layout.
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

public final class ViewQuantityStepperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView quantityStepperMinus;

  @NonNull
  public final ImageView quantityStepperPlus;

  @NonNull
  public final TextView quantityStepperQuantity;

  private ViewQuantityStepperBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewQuantityStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuantityStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the stepper root rather than parent; parent, if non-null,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.view_quantity_stepper, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuantityStepperBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.quantity_stepper_minus;
      // Each lookup casts its result; a view under this id that is not an ImageView throws
      // ClassCastException instead of the missing-view error.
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
      TextView quantityStepperQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantityStepperQuantity == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewQuantityStepperBinding((ConstraintLayout) rootView, quantityStepperMinus,
          quantityStepperPlus, quantityStepperQuantity);
    }
    // For example, with quantity_stepper_plus absent the message ends in id/quantity_stepper_plus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
