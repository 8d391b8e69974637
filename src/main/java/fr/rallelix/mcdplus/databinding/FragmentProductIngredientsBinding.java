/*
 * Holds typed references to the product-ingredients screen's views, built on a ConstraintLayout
 * root. Either inflate overload inflates the layout resource and passes it to bind, which finds
 * six required children by id before building an instance through the private constructor. A
 * missing child ends binding with a NullPointerException that names the first id not found, so
 * every public field of an instance is non-null. The root must be a ConstraintLayout because bind
 * casts it.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.core.view.MaterialToolBarSettingAccessibilityHeading;
import fr.rallelix.mcdplus.ui.product.pesonalize.PersonalIngredientsRecyclerView;

public final class FragmentProductIngredientsBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it with its ConstraintLayout type so callers can use it
   * directly as the fragment's view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmRemoveIngredientButton;

  @NonNull
  public final AppBarLayout ingredientsAppbar;

  @NonNull
  public final PersonalIngredientsRecyclerView ingredientsList;

  @NonNull
  public final MaterialToolBarSettingAccessibilityHeading ingredientsToolbar;

  @NonNull
  public final TextView parentChoiceLabel;

  @NonNull
  public final TextView removeOneMoreIngredientLabel;

  /**
   * Called only from bind after each argument has been checked. parentChoiceLabel and
   * removeOneMoreIngredientLabel are both TextViews, so the compiler would not catch them being
   * passed in swapped order.
   */
  private FragmentProductIngredientsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmRemoveIngredientButton,
      @NonNull AppBarLayout ingredientsAppbar,
      @NonNull PersonalIngredientsRecyclerView ingredientsList,
      @NonNull MaterialToolBarSettingAccessibilityHeading ingredientsToolbar,
      @NonNull TextView parentChoiceLabel, @NonNull TextView removeOneMoreIngredientLabel) {
    this.rootView = rootView;
    this.confirmRemoveIngredientButton = confirmRemoveIngredientButton;
    this.ingredientsAppbar = ingredientsAppbar;
    this.ingredientsList = ingredientsList;
    this.ingredientsToolbar = ingredientsToolbar;
    this.parentChoiceLabel = parentChoiceLabel;
    this.removeOneMoreIngredientLabel = removeOneMoreIngredientLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the returned view is the layout root itself, not
    // parent; parent still lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_product_ingredients, parent, false);
    // Passing true with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductIngredientsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup jumps past the return with id set to the failed id; only a full pass reaches
    // the constructor call.
    missingId: {
      id = R.id.confirm_remove_ingredient_button;
      MaterialButton confirmRemoveIngredientButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmRemoveIngredientButton == null) {
        break missingId;
      }

      id = R.id.ingredients_appbar;
      AppBarLayout ingredientsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsAppbar == null) {
        break missingId;
      }

      id = R.id.ingredients_list;
      PersonalIngredientsRecyclerView ingredientsList = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsList == null) {
        break missingId;
      }

      id = R.id.ingredients_toolbar;
      MaterialToolBarSettingAccessibilityHeading ingredientsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsToolbar == null) {
        break missingId;
      }

      id = R.id.parent_choice_label;
      TextView parentChoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (parentChoiceLabel == null) {
        break missingId;
      }

      id = R.id.remove_one_more_ingredient_label;
      TextView removeOneMoreIngredientLabel = ViewBindings.findChildViewById(rootView, id);
      if (removeOneMoreIngredientLabel == null) {
        break missingId;
      }

      // Checks run in the order the parameters are listed; if both ingredients_list and
      // parent_choice_label are absent, ingredients_list is reported because it is looked up
      // first.
      return new FragmentProductIngredientsBinding((ConstraintLayout) rootView,
          confirmRemoveIngredientButton, ingredientsAppbar, ingredientsList, ingredientsToolbar,
          parentChoiceLabel, removeOneMoreIngredientLabel);
    }
    // The message appends the full resource name, ending for example in id/ingredients_toolbar
    // when that is the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
