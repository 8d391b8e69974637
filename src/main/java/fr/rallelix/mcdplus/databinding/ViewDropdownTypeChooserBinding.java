/*
 * Binds the view_dropdown_type_chooser layout, whose root is itself a TextInputLayout holding an
 * AutoCompleteTextView. inflate creates the layout and passes the root to bind. bind looks up only
 * typeAc by id and reuses the root for typeInputLayout. As a result, getRoot and typeInputLayout
 * return the same object.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.md.mcdonalds.gomcdo.R;

public final class ViewDropdownTypeChooserBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final AutoCompleteTextView typeAc;

  @NonNull
  public final TextInputLayout typeInputLayout;

  private ViewDropdownTypeChooserBinding(@NonNull TextInputLayout rootView,
      @NonNull AutoCompleteTextView typeAc, @NonNull TextInputLayout typeInputLayout) {
    this.rootView = rootView;
    this.typeAc = typeAc;
    this.typeInputLayout = typeInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropdownTypeChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropdownTypeChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent gives layout parameters only. Attaching happens after inflation and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_dropdown_type_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropdownTypeChooserBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail here, so when the block is left id is always R.id.type_ac.
    missingId: {
      id = R.id.type_ac;
      AutoCompleteTextView typeAc = ViewBindings.findChildViewById(rootView, id);
      if (typeAc == null) {
        break missingId;
      }

      // The root layout is also the type input layout
      TextInputLayout typeInputLayout = (TextInputLayout) rootView;

      return new ViewDropdownTypeChooserBinding(typeInputLayout, typeAc, typeInputLayout);
    }
    // The message names the missing view by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
