/*
 * Binds the view_offer_menu_content_item layout, a LinearLayout root that holds a label and an
 * excluded-ingredients text. The two inflate overloads inflate detached, optionally add the root
 * to the parent, and then call bind, which returns a binding only when both children are present.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class ViewOfferMenuContentItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView menuContentExcludedIngredients;

  public final TextView menuContentLabel;

  private ViewOfferMenuContentItemBinding(LinearLayout rootView,
      TextView menuContentExcludedIngredients, TextView menuContentLabel) {
    this.rootView = rootView;
    this.menuContentExcludedIngredients = menuContentExcludedIngredients;
    this.menuContentLabel = menuContentLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewOfferMenuContentItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewOfferMenuContentItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params; the explicit addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_offer_menu_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewOfferMenuContentItemBinding bind(View rootView) {
    int id;
    // The excluded-ingredients view is resolved first, so if only the label is missing, id has
    // moved on to menu_content_label and that name is reported.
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

      // Unlike the menu content item rooted in a ConstraintLayout, this root must be a
      // LinearLayout, or the cast throws.
      return new ViewOfferMenuContentItemBinding((LinearLayout) rootView,
          menuContentExcludedIngredients, menuContentLabel);
    }
    // Converts the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
