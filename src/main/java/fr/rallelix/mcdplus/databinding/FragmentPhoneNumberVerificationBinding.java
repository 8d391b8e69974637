/*
 * Wraps the phone-number verification layout in a holder of typed view references. bind takes an
 * already inflated root, looks up eight required children by id and, once all are found, stores
 * them with the root in final fields. The inflate overloads inflate the layout resource,
 * optionally attach it to a parent, and then pass it to bind. A missing child stops binding with a
 * NullPointerException naming its id, so no holder is ever built with a null reference. bind casts
 * the root to CoordinatorLayout, so the layout's top view must be of that type.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.core.view.MaterialToolBarSettingAccessibilityHeading;

public final class FragmentPhoneNumberVerificationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as CoordinatorLayout so callers
   * need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText codeTextInputEditText;

  @NonNull
  public final TextInputLayout codeTextInputLayout;

  @NonNull
  public final Button newCodeButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolBarSettingAccessibilityHeading toolbar;

  @NonNull
  public final ComposeView validateButton;

  /**
   * Private, so instances come only from bind, which checks every argument for null first; the
   * constructor does no checks of its own. subtitle and title share the TextView type, so swapping
   * them at the call site would still compile but bind the wrong views.
   */
  private FragmentPhoneNumberVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextInputEditText codeTextInputEditText,
      @NonNull TextInputLayout codeTextInputLayout, @NonNull Button newCodeButton,
      @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull MaterialToolBarSettingAccessibilityHeading toolbar,
      @NonNull ComposeView validateButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.codeTextInputEditText = codeTextInputEditText;
    this.codeTextInputLayout = codeTextInputLayout;
    this.newCodeButton = newCodeButton;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater returns the layout's own root rather than parent; a
    // given parent still supplies the root's layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_phone_number_verification, parent, false);
    // A true attachToParent needs a non-null parent, otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberVerificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the id just tried;
    // success leaves only through the return at its end, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.code_textInputEditText;
      TextInputEditText codeTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeTextInputEditText == null) {
        break missingId;
      }

      id = R.id.code_textInputLayout;
      TextInputLayout codeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.new_code_button;
      Button newCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (newCodeButton == null) {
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

      id = R.id.toolbar;
      MaterialToolBarSettingAccessibilityHeading toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.validate_button;
      ComposeView validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      return new FragmentPhoneNumberVerificationBinding((CoordinatorLayout) rootView, appBarLayout,
          codeTextInputEditText, codeTextInputLayout, newCodeButton, subtitle, title, toolbar,
          validateButton);
    }
    // getResourceName gives the full package:type/entry name, so if new_code_button is absent
    // while the ids checked before it are found, the message ends with id/new_code_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
