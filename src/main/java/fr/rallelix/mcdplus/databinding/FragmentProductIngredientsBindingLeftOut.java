// Left out of the build (build/left-out.txt): the first commit's lines that FragmentProductIngredientsBinding.java
// no longer holds (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// FragmentProductIngredientsBinding.java edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import views.ViewLookup;
import binding.BindingRoot;
public final class FragmentProductIngredientsBinding implements BindingRoot {
  public static FragmentProductIngredientsBinding bind(@NonNull View rootView) {
    missingId: {
      MaterialButton confirmRemoveIngredientButton = ViewLookup.findChildViewById(rootView, id);
      AppBarLayout ingredientsAppbar = ViewLookup.findChildViewById(rootView, id);
      PersonalIngredientsRecyclerView ingredientsList = ViewLookup.findChildViewById(rootView, id);
      MaterialToolBarSettingAccessibilityHeading ingredientsToolbar = ViewLookup.findChildViewById(rootView, id);
      TextView parentChoiceLabel = ViewLookup.findChildViewById(rootView, id);
      TextView removeOneMoreIngredientLabel = ViewLookup.findChildViewById(rootView, id);
    }
  }
}
