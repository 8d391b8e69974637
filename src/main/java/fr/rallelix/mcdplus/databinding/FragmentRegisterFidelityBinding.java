/*
 * Gives typed access to the views of the fidelity-registration form under a CoordinatorLayout
 * root. The inflate overloads inflate the layout, attach it to a parent if asked, and hand the
 * root to bind. bind requires all seventeen children and builds the holder through the private
 * constructor only after every lookup succeeds. The first absent child, in a fixed check order,
 * ends binding with a NullPointerException naming its id, so callers either get a complete holder
 * or an exception. The root must be a CoordinatorLayout, since bind casts it without checking.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.core.view.ComplianceCheckmarksView;
import fr.rallelix.mcdplus.core.view.MaterialToolBarSettingAccessibilityHeading;

public final class FragmentRegisterFidelityBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CoordinatorLayout, so callers get the narrowed type without casting.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView activateButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCheckBox conditionCertifyCheckBox;

  @NonNull
  public final TextView conditionCertifyTextView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ComplianceCheckmarksView phoneCheckView;

  @NonNull
  public final TextInputEditText phoneTextInputEditText;

  @NonNull
  public final TextInputLayout phoneTextInputLayout;

  @NonNull
  public final Button refuseButton;

  @NonNull
  public final NestedScrollView registerNestedScrollView;

  @NonNull
  public final RadioButton smsRadioButtonNo;

  @NonNull
  public final RadioButton smsRadioButtonYes;

  @NonNull
  public final RadioGroup smsRadioGroup;

  @NonNull
  public final TextView smsTitleTextView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolBarSettingAccessibilityHeading toolbar;

  /**
   * Private, so every instance comes from bind with non-null arguments. Several parameters share a
   * type, four TextViews and two RadioButtons, so a reordering that swaps two of them at the call
   * site would compile and silently bind each field to the other view.
   */
  private FragmentRegisterFidelityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView activateButton, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialCheckBox conditionCertifyCheckBox,
      @NonNull TextView conditionCertifyTextView, @NonNull ProgressBar loading,
      @NonNull ComplianceCheckmarksView phoneCheckView,
      @NonNull TextInputEditText phoneTextInputEditText,
      @NonNull TextInputLayout phoneTextInputLayout, @NonNull Button refuseButton,
      @NonNull NestedScrollView registerNestedScrollView, @NonNull RadioButton smsRadioButtonNo,
      @NonNull RadioButton smsRadioButtonYes, @NonNull RadioGroup smsRadioGroup,
      @NonNull TextView smsTitleTextView, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull MaterialToolBarSettingAccessibilityHeading toolbar) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.appBarLayout = appBarLayout;
    this.conditionCertifyCheckBox = conditionCertifyCheckBox;
    this.conditionCertifyTextView = conditionCertifyTextView;
    this.loading = loading;
    this.phoneCheckView = phoneCheckView;
    this.phoneTextInputEditText = phoneTextInputEditText;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.refuseButton = refuseButton;
    this.registerNestedScrollView = registerNestedScrollView;
    this.smsRadioButtonNo = smsRadioButtonNo;
    this.smsRadioButtonYes = smsRadioButtonYes;
    this.smsRadioGroup = smsRadioGroup;
    this.smsTitleTextView = smsTitleTextView;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterFidelityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching returns the root detached, with no parent to build its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterFidelityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding root to parent and makes it return root itself rather
    // than parent; attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_register_fidelity, parent, false);
    // attachToParent true with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterFidelityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every failed check breaks to the statements after this labeled block with id holding the
    // failed id; the return inside the block is the only exit on success.
    missingId: {
      // Lookups run in alphabetical order of id name, from activate_button to toolbar, which is
      // also the constructor's parameter order. If both sms_radioGroup and toolbar are absent,
      // sms_radioGroup is reported because it is checked first.
      id = R.id.activate_button;
      ComposeView activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.condition_certify_checkBox;
      MaterialCheckBox conditionCertifyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (conditionCertifyCheckBox == null) {
        break missingId;
      }

      id = R.id.condition_certify_textView;
      TextView conditionCertifyTextView = ViewBindings.findChildViewById(rootView, id);
      if (conditionCertifyTextView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.phone_check_view;
      ComplianceCheckmarksView phoneCheckView = ViewBindings.findChildViewById(rootView, id);
      if (phoneCheckView == null) {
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

      id = R.id.refuse_button;
      Button refuseButton = ViewBindings.findChildViewById(rootView, id);
      if (refuseButton == null) {
        break missingId;
      }

      id = R.id.register_nested_scroll_view;
      NestedScrollView registerNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (registerNestedScrollView == null) {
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
      RadioGroup smsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (smsRadioGroup == null) {
        break missingId;
      }

      id = R.id.sms_title_textView;
      TextView smsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (smsTitleTextView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // R.id.toolbar is the same app-wide constant the phone-verification binding uses, and
      // R.id.title and R.id.subtitle are shared the same way; the lookup stays within this layout
      // because it searches only under rootView.
      id = R.id.toolbar;
      MaterialToolBarSettingAccessibilityHeading toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found their view. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout, even though every child was
      // found.
      return new FragmentRegisterFidelityBinding((CoordinatorLayout) rootView, activateButton,
          appBarLayout, conditionCertifyCheckBox, conditionCertifyTextView, loading,
          phoneCheckView, phoneTextInputEditText, phoneTextInputLayout, refuseButton,
          registerNestedScrollView, smsRadioButtonNo, smsRadioButtonYes, smsRadioGroup,
          smsTitleTextView, subtitle, title, toolbar);
    }
    // getResourceName returns the full package:type/entry name of the failed id, so a missing
    // phone_check_view, with all earlier ids found, yields a message ending in
    // id/phone_check_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
