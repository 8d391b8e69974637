/*
 * Wraps the view_change_payment_method layout, a FrameLayout root holding one MaterialButton.
 * inflate builds the view tree from XML and passes the new root to bind. bind looks up the button
 * by id and keeps it, together with the root, in final fields. Callers use getRoot to place the
 * whole layout and changePaymentButtonRecapPage to reach the button; if the button is missing,
 * bind throws an exception that names the absent id.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.md.mcdonalds.gomcdo.R;

public final class ViewChangePaymentMethodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton changePaymentButtonRecapPage;

  private ViewChangePaymentMethodBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton changePaymentButtonRecapPage) {
    this.rootView = rootView;
    this.changePaymentButtonRecapPage = changePaymentButtonRecapPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChangePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChangePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters and
    // attaching is done by hand below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_change_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChangePaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id that was not found,
    // so the code after the block can name it.
    missingId: {
      id = R.id.change_payment_button_recap_page;
      MaterialButton changePaymentButtonRecapPage = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentButtonRecapPage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ViewChangePaymentMethodBinding((FrameLayout) rootView, changePaymentButtonRecapPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
