/*
 * Holds typed references to the four children of R.layout.view_personalize_ingredient_item: a
 * plain View under ingredient_checked_line, a check box, an icon and a label. inflate builds the
 * layout detached, optionally adds it to parent, and passes the root to bind. bind looks up each
 * child by id in a fixed order and throws on the first one absent. The holder keeps no state
 * beyond these final references.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.md.mcdonalds.gomcdo.R;

import androidx.viewbinding.ViewBindings;

public final class ViewPersonalizeIngredientItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ingredientCheckedLine;

  @NonNull
  public final MaterialCheckBox ingredientExcluded;

  @NonNull
  public final ImageView ingredientIcon;

  @NonNull
  public final TextView ingredientLabel;

  private ViewPersonalizeIngredientItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ingredientCheckedLine, @NonNull MaterialCheckBox ingredientExcluded,
      @NonNull ImageView ingredientIcon, @NonNull TextView ingredientLabel) {
    this.rootView = rootView;
    this.ingredientCheckedLine = ingredientCheckedLine;
    this.ingredientExcluded = ingredientExcluded;
    this.ingredientIcon = ingredientIcon;
    this.ingredientLabel = ingredientLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalizeIngredientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonalizeIngredientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; it is attached below if attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_personalize_ingredient_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonalizeIngredientItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ingredient_checked_line;
      // Kept as a plain View with no cast, so any view type under this id satisfies the lookup.
      View ingredientCheckedLine = ViewBindings.findChildViewById(rootView, id);
      if (ingredientCheckedLine == null) {
        break missingId;
      }

      id = R.id.ingredient_excluded;
      MaterialCheckBox ingredientExcluded = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (ingredientExcluded == null) {
        break missingId;
      }

      id = R.id.ingredient_icon;
      ImageView ingredientIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ingredientIcon == null) {
        break missingId;
      }

      id = R.id.ingredient_label;
      TextView ingredientLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ingredientLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, after every
      // child has been found.
      return new ViewPersonalizeIngredientItemBinding((ConstraintLayout) rootView,
          ingredientCheckedLine, ingredientExcluded, ingredientIcon, ingredientLabel);
    }
    // getResourceName turns the failed id into a full resource name, such as one ending in
    // id/ingredient_icon when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
