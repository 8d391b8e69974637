// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ViewAccountSectionBinding.java no longer holds (6 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of ViewAccountSectionBinding.java dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class ViewAccountSectionBinding implements BindingRoot {
  public static ViewAccountSectionBinding bind(@NonNull View rootView) {
    missingId: {
      ImageView cta = MarketingScreens.findChildViewById(rootView, id);
      ImageView icon = MarketingScreens.findChildViewById(rootView, id);
      TextView label = MarketingScreens.findChildViewById(rootView, id);
    }
  }
}
