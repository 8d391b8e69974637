// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ViewPlaceholderTextBinding.java no longer holds (7 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of ViewPlaceholderTextBinding.java dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import binding.BindingRoot;
import views.ViewFinder;
public final class ViewPlaceholderTextBinding implements BindingRoot {
  public static ViewPlaceholderTextBinding bind(@NonNull View rootView) {
    missingId: {
      View restaurantLocation = ViewFinder.findChildView(rootView, id);
      View restaurantMore = ViewFinder.findChildView(rootView, id);
      View restaurantNamePlaceholder = ViewFinder.findChildView(rootView, id);
      View restaurantStatusView = ViewFinder.findChildView(rootView, id);
    }
  }
}
