/*
 * Binds the view_menu_content_item layout, rooted in a ConstraintLayout, to its two text views:
 * the label and the excluded-ingredients line. Both inflate overloads end in bind, which looks up
 * each child in turn and throws a NullPointerException naming the first ID not found.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class ViewMenuContentItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView menuContentExcludedIngredients;

  public final TextView menuContentLabel;

  private ViewMenuContentItemBinding(ConstraintLayout rootView,
      TextView menuContentExcludedIngredients, TextView menuContentLabel) {
    this.rootView = rootView;
    this.menuContentExcludedIngredients = menuContentExcludedIngredients;
    this.menuContentLabel = menuContentLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewMenuContentItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMenuContentItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attachment, when requested, is done explicitly
    // below, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_menu_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMenuContentItemBinding bind(View rootView) {
    int id;
    // The label is checked last, so if both views are missing the error names
    // menu_content_excluded_ingredients.
    missingId: {
      id = R.id.menu_content_excluded_ingredients;
      TextView menuContentExcludedIngredients = ViewBindings.findChildViewById(rootView, id);
      if (menuContentExcludedIngredients == null) {
        break missingId;
      }

      id = R.id.menu_content_label;
      TextView menuContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuContentLabel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new ViewMenuContentItemBinding((ConstraintLayout) rootView,
          menuContentExcludedIngredients, menuContentLabel);
    }
    // Reached only through a break; id then holds the resource of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
