/*
 * Binds the payment details form, rooted at a CoordinatorLayout, to typed fields for its app bar,
 * card name, number and type, content area, CVV input and its edit text, pay button, divider,
 * title and toolbar. inflate creates the tree and passes its root to bind, which resolves each
 * child by id in a set order and fills the final fields through the private constructor. Binding
 * fails with a NullPointerException naming the first id not found, so a returned instance has no
 * null field. The root appears twice, as getRoot and as coordinatorLayout.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.core.view.MaterialToolBarSettingAccessibilityHeading;

public final class FragmentPaymentCompleteInformationsBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout; kept private and exposed through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ImageView cardType;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Refers to the root view, not a child, so it always equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputLayout cvv;

  @NonNull
  public final TextInputEditText cvvEdit;

  @NonNull
  public final Button payButton;

  @NonNull
  public final View paymentDivider;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolBarSettingAccessibilityHeading toolbar;

  /**
   * Called only from bind once all eleven child lookups have passed.
   */
  private FragmentPaymentCompleteInformationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView cardName,
      @NonNull TextView cardNumber, @NonNull ImageView cardType, @NonNull ConstraintLayout content,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextInputLayout cvv,
      @NonNull TextInputEditText cvvEdit, @NonNull Button payButton,
      @NonNull View paymentDivider, @NonNull TextView title,
      @NonNull MaterialToolBarSettingAccessibilityHeading toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.cvv = cvv;
    this.cvvEdit = cvvEdit;
    this.payButton = payButton;
    this.paymentDivider = paymentDivider;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCompleteInformationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCompleteInformationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; false makes inflate return the new root, which
    // is then attached by hand if asked. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_payment_complete_informations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCompleteInformationsBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its resource name.
    int id;
    // id is set before every lookup, so after a break it names the view that was missing. With
    // content and title both absent, the error names content, since it is checked first.
    missingId: {
      id = R.id.appBarLayout;
      // Searches the descendants of rootView; the root itself is never matched.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_type;
      ImageView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // No lookup here: this field is the root itself, and findChildViewById would skip it, so it
      // is cast instead and id keeps its last value.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.cvv;
      TextInputLayout cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.cvv_edit;
      TextInputEditText cvvEdit = ViewBindings.findChildViewById(rootView, id);
      if (cvvEdit == null) {
        break missingId;
      }

      id = R.id.pay_button;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payment_divider;
      View paymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentDivider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolBarSettingAccessibilityHeading toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout already failed at the earlier cast of the same
      // object, so this cast cannot throw.
      return new FragmentPaymentCompleteInformationsBinding((CoordinatorLayout) rootView,
          appBarLayout, cardName, cardNumber, cardType, content, coordinatorLayout, cvv, cvvEdit,
          payButton, paymentDivider, title, toolbar);
    }
    // Only reached via break; getResourceName turns the failed id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
