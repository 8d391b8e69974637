// Left out of the build (build/left-out.txt): the first commit's lines that the built
// FragmentDeliveryLocationSelectionBinding.java no longer holds (13 lines), moved here unchanged, in the
// declarations they stood in. Why: kinds, members and lines of FragmentDeliveryLocationSelectionBinding.java
// dropped or edited so that it compiles: they name classes, kinds or library copies that the build does not hold
// under those names. The commits that changed the file give the proof for each: 252a5e6f, 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class FragmentDeliveryLocationSelectionBinding implements BindingRoot {
  public static FragmentDeliveryLocationSelectionBinding bind(@NonNull View rootView) {
    missingId: {
      id = R.IdResources.appBar;
      AppBarLayout appBar = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.progress_bar;
      LinearProgressIndicator progressBar = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.searchView;
      SearchView searchView = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.suggestionsView;
      ComposeView suggestionsView = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.toolbar;
      MaterialToolBarSettingAccessibilityHeading toolbar = MarketingScreens.findChildViewById(rootView, id);
    }
  }
}
