// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ViewRestauranteattypeBinding.java no longer holds (6 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of ViewRestauranteattypeBinding.java dropped or edited so that it compiles:
// they name classes, kinds or library copies that the build does not hold under those names. The commits that
// changed the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import binding.BindingRoot;
import views.ViewFinder;
public final class ViewRestauranteattypeBinding implements BindingRoot {
  public static ViewRestauranteattypeBinding bind(@NonNull View rootView) {
    missingId: {
      TextView dalleBex = (TextView) ViewFinder.findChildView(rootView, id);
      ImageView icon = (ImageView) ViewFinder.findChildView(rootView, id);
      TextView restaurantName = (TextView) ViewFinder.findChildView(rootView, id);
    }
  }
}
