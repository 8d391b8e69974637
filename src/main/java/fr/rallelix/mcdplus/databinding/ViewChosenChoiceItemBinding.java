/*
 * Binds the view_chosen_choice_item layout, a ConstraintLayout with two text views and one image,
 * into typed fields. inflate builds the layout and passes its root to bind. bind finds the three
 * child views by id in a fixed order and builds the object only when all three are present.
 * Otherwise it throws an exception naming the first id it could not find.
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

import com.md.mcdonalds.gomcdo.R;

public final class ViewChosenChoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView excludedIngredients;

  @NonNull
  public final TextView sauceName;

  @NonNull
  public final ImageView saucePicture;

  private ViewChosenChoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView excludedIngredients, @NonNull TextView sauceName,
      @NonNull ImageView saucePicture) {
    this.rootView = rootView;
    this.excludedIngredients = excludedIngredients;
    this.sauceName = sauceName;
    this.saucePicture = saucePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChosenChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the root's XML layout parameters are not
    // applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChosenChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chosen_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChosenChoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order excluded_ingredients, sauce_name, sauce_picture, and each sets id
    // before searching. If sauce_name is missing, for example, id still equals R.id.sauce_name
    // when the block is left, and the sauce_picture lookup never runs.
    missingId: {
      id = R.id.excluded_ingredients;
      TextView excludedIngredients = ViewBindings.findChildViewById(rootView, id);
      if (excludedIngredients == null) {
        break missingId;
      }

      id = R.id.sauce_name;
      TextView sauceName = ViewBindings.findChildViewById(rootView, id);
      if (sauceName == null) {
        break missingId;
      }

      id = R.id.sauce_picture;
      ImageView saucePicture = ViewBindings.findChildViewById(rootView, id);
      if (saucePicture == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the inflated root has any other
      // type.
      return new ViewChosenChoiceItemBinding((ConstraintLayout) rootView, excludedIngredients,
          sauceName, saucePicture);
    }
    // Reached only through a break; it turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
