/*
 * Binds R.layout.view_request_phone, whose views are inflated straight into a caller-supplied
 * parent, so the parent itself becomes the binding's root. The only inflate overload attaches the
 * layout to parent and then runs bind over the parent. bind looks up the phone input field and its
 * layout, the two SMS radio buttons, their group and a title by id, and throws on the first absent
 * one. This class offers no inflate without a parent.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.md.mcdonalds.gomcdo.R;

import androidx.viewbinding.ViewBindings;

public final class ViewRequestPhoneBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container bind received, normally the parent passed
   * to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText phoneTextInputEditText;

  @NonNull
  public final TextInputLayout phoneTextInputLayout;

  @NonNull
  public final RadioButton smsRadioButtonNo;

  @NonNull
  public final RadioButton smsRadioButtonYes;

  @NonNull
  public final RadioGroup smsRadioGroup;

  @NonNull
  public final TextView smsTitleTextView;

  private ViewRequestPhoneBinding(@NonNull View rootView,
      @NonNull TextInputEditText phoneTextInputEditText,
      @NonNull TextInputLayout phoneTextInputLayout, @NonNull RadioButton smsRadioButtonNo,
      @NonNull RadioButton smsRadioButtonYes, @NonNull RadioGroup smsRadioGroup,
      @NonNull TextView smsTitleTextView) {
    this.rootView = rootView;
    this.phoneTextInputEditText = phoneTextInputEditText;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.smsRadioButtonNo = smsRadioButtonNo;
    this.smsRadioButtonYes = smsRadioButtonYes;
    this.smsRadioGroup = smsRadioGroup;
    this.smsTitleTextView = smsTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRequestPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard on top of the annotation: a null parent fails here with the message parent
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of parent
    // and no separate root is handed to bind.
    inflater.inflate(R.layout.view_request_phone, parent);
    // Lookups run over all of parent, not only the views just added.
    return bind(parent);
  }

  @NonNull
  public static ViewRequestPhoneBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.phone_textInputEditText;
      TextInputEditText phoneTextInputEditText =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputEditText == null) {
        break missingId;
      }

      id = R.id.phone_textInputLayout;
      TextInputLayout phoneTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputLayout == null) {
        break missingId;
      }

      id = R.id.sms_radioButton_no;
      RadioButton smsRadioButtonNo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (smsRadioButtonNo == null) {
        break missingId;
      }

      id = R.id.sms_radioButton_yes;
      RadioButton smsRadioButtonYes = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (smsRadioButtonYes == null) {
        break missingId;
      }

      id = R.id.sms_radioGroup;
      RadioGroup smsRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (smsRadioGroup == null) {
        break missingId;
      }

      id = R.id.sms_title_textView;
      TextView smsTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smsTitleTextView == null) {
        break missingId;
      }

      // rootView is stored uncast, so bind accepts any container that holds all six ids.
      return new ViewRequestPhoneBinding(rootView, phoneTextInputEditText, phoneTextInputLayout,
          smsRadioButtonNo, smsRadioButtonYes, smsRadioGroup, smsTitleTextView);
    }
    // With the edit text found but phone_textInputLayout absent, the message ends in
    // id/phone_textInputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
