// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ViewPersonalizeIngredientItemBinding.java no longer holds (7 lines), moved here unchanged, in the declarations
// they stood in. Why: kinds, members and lines of ViewPersonalizeIngredientItemBinding.java dropped or edited so
// that it compiles: they name classes, kinds or library copies that the build does not hold under those names. The
// commits that changed the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import binding.BindingRoot;
import views.ViewFinder;
public final class ViewPersonalizeIngredientItemBinding implements BindingRoot {
  public static ViewPersonalizeIngredientItemBinding bind(@NonNull View rootView) {
    missingId: {
      View ingredientCheckedLine = ViewFinder.findChildView(rootView, id);
      MaterialCheckBox ingredientExcluded = (MaterialCheckBox) ViewFinder.findChildView(rootView, id);
      ImageView ingredientIcon = (ImageView) ViewFinder.findChildView(rootView, id);
      TextView ingredientLabel = (TextView) ViewFinder.findChildView(rootView, id);
    }
  }
}
