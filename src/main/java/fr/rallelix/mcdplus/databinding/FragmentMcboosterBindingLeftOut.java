// Left out of the build (build/left-out.txt): the first commit's lines that the built FragmentMcboosterBinding.java
// no longer holds (11 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and
// lines of FragmentMcboosterBinding.java dropped or edited so that it compiles: they name classes, kinds or library
// copies that the build does not hold under those names. The commits that changed the file give the proof for each:
// 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class FragmentMcboosterBinding implements BindingRoot {
  public static FragmentMcboosterBinding bind(View rootView) {
    missingId: {
      AppBarLayout appBarLayout = MarketingScreens.findChildViewById(rootView, R.id.appBarLayout);
      ImageView icon = MarketingScreens.findChildViewById(rootView, R.id.icon);
      TextView label = MarketingScreens.findChildViewById(rootView, R.id.label);
      View mcBoosterCard = MarketingScreens.findChildViewById(rootView, id);
      ProgressBar progressBar = MarketingScreens.findChildViewById(rootView, id);
      TextView textView1 = MarketingScreens.findChildViewById(rootView, R.id.textView1);
      TextView textView2 = MarketingScreens.findChildViewById(rootView, R.id.textView2);
      MaterialToolBarSettingAccessibilityHeading toolbar = MarketingScreens.findChildViewById(rootView, R.id.toolbar);
    }
  }
}
