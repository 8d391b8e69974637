// Left out of the build (build/left-out.txt): the first commit's lines that the built
// DialogOfferDetailsBinding.java no longer holds (4 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of DialogOfferDetailsBinding.java dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import views.ViewLookup;
import binding.BindingRoot;
public final class DialogOfferDetailsBinding implements BindingRoot {
  public static DialogOfferDetailsBinding bind(@NonNull View rootView) {
    missingId: {
      ComposeView container = ViewLookup.findChildViewById(rootView, id);
    }
  }
}
