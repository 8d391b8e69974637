/*
 * Binds the payment validation screen, a ConstraintLayout root holding a cancel-order button, a
 * linear progress indicator and a title text. inflate creates the tree and hands the root to bind,
 * which finds the three children by id and stores them in final fields. The first one missing
 * stops binding with a NullPointerException naming its resource.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.md.mcdonalds.gomcdo.R;

public final class FragmentPaymentValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelOrderButton;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView titleTextView;

  /**
   * Reached only from bind after all three lookups succeed, so no field is null.
   */
  private FragmentPaymentValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelOrderButton,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelOrderButton = cancelOrderButton;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; attaching, if requested, is done by addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentValidationBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its resource name.
    int id;
    // A break leaves id at the failed lookup. For example, if progress_bar is missing,
    // title_textView is never searched and the message names progress_bar.
    missingId: {
      id = R.id.cancel_order_button;
      MaterialButton cancelOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPaymentValidationBinding((ConstraintLayout) rootView, cancelOrderButton,
          progressBar, titleTextView);
    }
    // getResourceName turns the integer id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
