// Left out of the build (build/left-out.txt): the first commit's lines that FragmentFeatureSelectBinding.java no
// longer holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// FragmentFeatureSelectBinding.java edited so that it compiles (it is built). The commits that changed
// the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class FragmentFeatureSelectBinding implements BindingRoot {
  public static FragmentFeatureSelectBinding bind(View rootView) {
    missingId: {
      AppBarLayout appBarLayout = MarketingScreens.findChildViewById(rootView, id);
      ComposeView features = MarketingScreens.findChildViewById(rootView, id);
      ComposeView infoClient = MarketingScreens.findChildViewById(rootView, id);
      MaterialToolBarSettingAccessibilityHeading toolbar = MarketingScreens.findChildViewById(rootView, id);
      ComposeView webviewUrlEntryDialog = MarketingScreens.findChildViewById(rootView, id);
    }
  }
}
