/*
 * Binds the fragment_delivery_location_details layout, a LinearLayout holding an address form. It
 * contains two text input layouts with their edit texts, an address type chooser, continue, delete
 * and save controls, a label, and an app bar with toolbar. bind resolves all eleven children in a
 * fixed order and hands them to the private constructor. Because it stops at the first missing id,
 * an instance exists only when the layout contains every one of them. inflate creates a new tree,
 * while bind attaches to one already inflated.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.core.view.MaterialToolBarSettingAccessibilityHeading;
import fr.rallelix.mcdplus.ui.delivery.detail.AddressTypeChooserView;

public final class FragmentDeliveryLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addEditLabel;

  /**
   * Each edit text and its TextInputLayout are bound as separate fields, so callers reach both the
   * input field and its surrounding layout directly without searching the tree.
   */
  @NonNull
  public final TextInputEditText addressDetailsEditText;

  @NonNull
  public final TextInputLayout addressDetailsLayout;

  @NonNull
  public final TextInputEditText addressEditText;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * continueButton and deleteAddress are plain Buttons, while saveAddressButton is a ComposeView
   * whose content is composed into it rather than defined as a Button in the layout.
   */
  @NonNull
  public final Button continueButton;

  @NonNull
  public final Button deleteAddress;

  @NonNull
  public final ComposeView saveAddressButton;

  @NonNull
  public final MaterialToolBarSettingAccessibilityHeading toolbar;

  @NonNull
  public final AddressTypeChooserView typeChooser;

  private FragmentDeliveryLocationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addEditLabel, @NonNull TextInputEditText addressDetailsEditText,
      @NonNull TextInputLayout addressDetailsLayout, @NonNull TextInputEditText addressEditText,
      @NonNull TextInputLayout addressLayout, @NonNull AppBarLayout appBar,
      @NonNull Button continueButton, @NonNull Button deleteAddress,
      @NonNull ComposeView saveAddressButton, @NonNull MaterialToolBarSettingAccessibilityHeading toolbar,
      @NonNull AddressTypeChooserView typeChooser) {
    this.rootView = rootView;
    this.addEditLabel = addEditLabel;
    this.addressDetailsEditText = addressDetailsEditText;
    this.addressDetailsLayout = addressDetailsLayout;
    this.addressEditText = addressEditText;
    this.addressLayout = addressLayout;
    this.appBar = appBar;
    this.continueButton = continueButton;
    this.deleteAddress = deleteAddress;
    this.saveAddressButton = saveAddressButton;
    this.toolbar = toolbar;
    this.typeChooser = typeChooser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_delivery_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryLocationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it on the first absent view. If appBar
    // is missing, the five form views are found first, id ends as R.id.appBar, and the continue,
    // delete, save, toolbar and type chooser lookups never run.
    missingId: {
      id = R.id.add_edit_label;
      TextView addEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (addEditLabel == null) {
        break missingId;
      }

      id = R.id.address_details_edit_text;
      TextInputEditText addressDetailsEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsEditText == null) {
        break missingId;
      }

      id = R.id.address_details_layout;
      TextInputLayout addressDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsLayout == null) {
        break missingId;
      }

      id = R.id.address_edit_text;
      TextInputEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.address_layout;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.delete_address;
      Button deleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddress == null) {
        break missingId;
      }

      id = R.id.saveAddressButton;
      ComposeView saveAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolBarSettingAccessibilityHeading toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type_chooser;
      AddressTypeChooserView typeChooser = ViewBindings.findChildViewById(rootView, id);
      if (typeChooser == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The arguments must follow the constructor's
      // parameter order, because several share a type (two TextInputEditText, two TextInputLayout,
      // two Button), and a swap would still compile but put the wrong view in a field.
      return new FragmentDeliveryLocationDetailsBinding((LinearLayout) rootView, addEditLabel,
          addressDetailsEditText, addressDetailsLayout, addressEditText, addressLayout, appBar,
          continueButton, deleteAddress, saveAddressButton, toolbar, typeChooser);
    }
    // Resolves the failing id to its package:id/name form, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
