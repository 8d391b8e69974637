/*
 * Binds the dialog_product_details layout, whose ConstraintLayout root is also the menu
 * information layout, around a close image, a product illustration and label and description
 * texts. Inflation flows into bind. bind resolves four children by id and reuses the root for the
 * fifth field. A missing child makes bind throw an exception that names it.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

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

public final class DialogProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Holds the same object as rootView, so this field and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout menuInformationLayout;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final ImageView productIllustration;

  @NonNull
  public final TextView productLabel;

  private DialogProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout menuInformationLayout,
      @NonNull TextView productDescription, @NonNull ImageView productIllustration,
      @NonNull TextView productLabel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.menuInformationLayout = menuInformationLayout;
    this.productDescription = productDescription;
    this.productIllustration = productIllustration;
    this.productLabel = productLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the ConstraintLayout root itself; parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.dialog_product_details, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id in id.
    int id;
    // close_button is checked first, so when it is missing the message names it even if the
    // product views are missing too.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root view itself is the menu information layout.
      ConstraintLayout menuInformationLayout = (ConstraintLayout) rootView;

      // The root cast above runs before this lookup, so a root of another type throws
      // ClassCastException before product_description is looked up.
      id = R.id.product_description;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_illustration;
      ImageView productIllustration = ViewBindings.findChildViewById(rootView, id);
      if (productIllustration == null) {
        break missingId;
      }

      id = R.id.product_label;
      TextView productLabel = ViewBindings.findChildViewById(rootView, id);
      if (productLabel == null) {
        break missingId;
      }

      // rootView fills two arguments: the root and menuInformationLayout are the same view.
      return new DialogProductDetailsBinding((ConstraintLayout) rootView, closeButton,
          menuInformationLayout, productDescription, productIllustration, productLabel);
    }
    // For a missing product_label, id holds R.id.product_label here and the message ends in
    // ":id/product_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
