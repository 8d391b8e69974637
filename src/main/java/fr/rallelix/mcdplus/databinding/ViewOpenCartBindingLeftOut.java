// Left out of the build (build/left-out.txt): the first commit's lines that the built ViewOpenCartBinding.java no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ViewOpenCartBinding.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 0063e4c0,
// 5a938589.
package fr.rallelix.mcdplus.databinding;
import binding.BindingRoot;
import views.ViewFinder;
public final class ViewOpenCartBinding implements BindingRoot {
  public static ViewOpenCartBinding bind(@NonNull View rootView) {
    missingId: {
      TextView cartCountBadge = (TextView) ViewFinder.findChildView(rootView, id);
      FrameLayout openCartIcon = (FrameLayout) ViewFinder.findChildView(rootView, id);
      TextView openCartLabel = (TextView) ViewFinder.findChildView(rootView, id);
      TextView openCartPrice = (TextView) ViewFinder.findChildView(rootView, id);
    }
  }
}
