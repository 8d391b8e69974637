/*
 * Binds the fragment_confirm_delete layout, a ConstraintLayout holding a back image, a label, a
 * content text and yes and no buttons, into typed final fields. inflate builds the tree and
 * delegates to bind. bind resolves all five children before the private constructor runs, so no
 * instance exists with a missing field.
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

import com.google.android.material.button.MaterialButton;
import com.md.mcdonalds.gomcdo.R;

public final class FragmentConfirmDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final MaterialButton yesButton;

  private FragmentConfirmDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView label, @NonNull MaterialButton noButton, @NonNull TextView textContent,
      @NonNull MaterialButton yesButton) {
    this.rootView = rootView;
    this.back = back;
    this.label = label;
    this.noButton = noButton;
    this.textContent = textContent;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, since attachment happens explicitly below.
    // Passing true for attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_confirm_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, label, noButton, textContent, yesButton, and the block exits
    // at the first null. If label and noButton are both absent, only label is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.noButton;
      MaterialButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.yesButton;
      MaterialButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentConfirmDeleteBinding((ConstraintLayout) rootView, back, label, noButton,
          textContent, yesButton);
    }
    // The exception text carries the full resource name of the first missing id, such as the one
    // for noButton when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
