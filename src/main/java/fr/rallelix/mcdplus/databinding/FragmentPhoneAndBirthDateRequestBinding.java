/*
 * Binds the phone and birth date form, rooted at a CoordinatorLayout, to typed fields for its
 * inputs, check views, SMS radio choices, Groups, titles, toolbar and a ComposeView. inflate
 * creates the tree and passes its root to bind, which resolves sixteen children by id in a fixed
 * order and builds the binding through the private constructor. The root is also kept as
 * phoneAndBirthdateRequestLayout. The first missing child ends binding with a NullPointerException
 * naming that id, so no field of a returned binding is null.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.core.view.ComplianceCheckmarksView;
import fr.rallelix.mcdplus.core.view.MaterialToolBarSettingAccessibilityHeading;

public final class FragmentPhoneAndBirthDateRequestBinding implements ViewBinding {
  /**
   * Private root, the same object as phoneAndBirthdateRequestLayout; getRoot returns it as a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as a ComposeView whatever its name suggests, so callers get only ComposeView's API.
   */
  @NonNull
  public final ComposeView activateButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText birthdate;

  @NonNull
  public final ComplianceCheckmarksView birthdateCheckView;

  @NonNull
  public final TextInputLayout birthdateLayout;

  /**
   * Holds the root view, not a child.
   */
  @NonNull
  public final CoordinatorLayout phoneAndBirthdateRequestLayout;

  @NonNull
  public final ComplianceCheckmarksView phoneCheckView;

  /**
   * Group is the ConstraintLayout helper widget, found by id like any other child.
   */
  @NonNull
  public final Group phoneGroup;

  @NonNull
  public final TextInputEditText phoneTextInputEditText;

  @NonNull
  public final TextInputLayout phoneTextInputLayout;

  @NonNull
  public final Group smsGroup;

  @NonNull
  public final RadioButton smsRadioButtonNo;

  @NonNull
  public final RadioButton smsRadioButtonYes;

  @NonNull
  public final RadioGroup smsRadioGroup;

  @NonNull
  public final TextView smsTitleTextView;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolBarSettingAccessibilityHeading toolbar;

  /**
   * Only bind calls this, with sixteen looked-up children and the root passed twice, once as
   * rootView and once as phoneAndBirthdateRequestLayout.
   */
  private FragmentPhoneAndBirthDateRequestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView activateButton, @NonNull AppBarLayout appBarLayout,
      @NonNull TextInputEditText birthdate, @NonNull ComplianceCheckmarksView birthdateCheckView,
      @NonNull TextInputLayout birthdateLayout,
      @NonNull CoordinatorLayout phoneAndBirthdateRequestLayout,
      @NonNull ComplianceCheckmarksView phoneCheckView, @NonNull Group phoneGroup,
      @NonNull TextInputEditText phoneTextInputEditText,
      @NonNull TextInputLayout phoneTextInputLayout, @NonNull Group smsGroup,
      @NonNull RadioButton smsRadioButtonNo, @NonNull RadioButton smsRadioButtonYes,
      @NonNull RadioGroup smsRadioGroup, @NonNull TextView smsTitleTextView,
      @NonNull TextView title, @NonNull MaterialToolBarSettingAccessibilityHeading toolbar) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.appBarLayout = appBarLayout;
    this.birthdate = birthdate;
    this.birthdateCheckView = birthdateCheckView;
    this.birthdateLayout = birthdateLayout;
    this.phoneAndBirthdateRequestLayout = phoneAndBirthdateRequestLayout;
    this.phoneCheckView = phoneCheckView;
    this.phoneGroup = phoneGroup;
    this.phoneTextInputEditText = phoneTextInputEditText;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.smsGroup = smsGroup;
    this.smsRadioButtonNo = smsRadioButtonNo;
    this.smsRadioButtonYes = smsRadioButtonYes;
    this.smsRadioGroup = smsRadioGroup;
    this.smsTitleTextView = smsTitleTextView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneAndBirthDateRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneAndBirthDateRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; false makes inflate return the new root itself, so
    // addView can attach it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone_and_birth_date_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneAndBirthDateRequestBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its resource name.
    int id;
    // Each step stores its id before searching, so after a break id names the view that failed.
    // Only the first missing one in this order is reported; for example, with birthdate and
    // sms_group both absent, the message names birthdate.
    missingId: {
      id = R.id.activate_button;
      // findChildViewById looks only below rootView, never at rootView itself.
      ComposeView activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.birthdate;
      TextInputEditText birthdate = ViewBindings.findChildViewById(rootView, id);
      if (birthdate == null) {
        break missingId;
      }

      id = R.id.birthdate_check_view;
      ComplianceCheckmarksView birthdateCheckView = ViewBindings.findChildViewById(rootView, id);
      if (birthdateCheckView == null) {
        break missingId;
      }

      id = R.id.birthdate_layout;
      TextInputLayout birthdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdateLayout == null) {
        break missingId;
      }

      // The root itself fills this field, taken by cast because a child search would skip it. A
      // root that is not a CoordinatorLayout fails here with ClassCastException, before the later
      // lookups run.
      CoordinatorLayout phoneAndBirthdateRequestLayout = (CoordinatorLayout) rootView;

      id = R.id.phone_check_view;
      ComplianceCheckmarksView phoneCheckView = ViewBindings.findChildViewById(rootView, id);
      if (phoneCheckView == null) {
        break missingId;
      }

      id = R.id.phone_group;
      Group phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.phone_textInputEditText;
      TextInputEditText phoneTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputEditText == null) {
        break missingId;
      }

      id = R.id.phone_textInputLayout;
      TextInputLayout phoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputLayout == null) {
        break missingId;
      }

      id = R.id.sms_group;
      Group smsGroup = ViewBindings.findChildViewById(rootView, id);
      if (smsGroup == null) {
        break missingId;
      }

      id = R.id.sms_radioButton_no;
      RadioButton smsRadioButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (smsRadioButtonNo == null) {
        break missingId;
      }

      id = R.id.sms_radioButton_yes;
      RadioButton smsRadioButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (smsRadioButtonYes == null) {
        break missingId;
      }

      id = R.id.sms_radioGroup;
      // smsRadioGroup is resolved after both of its radio buttons because lookups follow a fixed
      // listed order.
      RadioGroup smsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (smsRadioGroup == null) {
        break missingId;
      }

      id = R.id.sms_title_textView;
      TextView smsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (smsTitleTextView == null) {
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

      // Casting the root again cannot fail here, since the same object already passed the cast for
      // phoneAndBirthdateRequestLayout.
      return new FragmentPhoneAndBirthDateRequestBinding((CoordinatorLayout) rootView, activateButton,
          appBarLayout, birthdate, birthdateCheckView, birthdateLayout, phoneAndBirthdateRequestLayout,
          phoneCheckView, phoneGroup, phoneTextInputEditText, phoneTextInputLayout, smsGroup,
          smsRadioButtonNo, smsRadioButtonYes, smsRadioGroup, smsTitleTextView, title, toolbar);
    }
    // Reached only through break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
