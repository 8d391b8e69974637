// Left out of the build (build/left-out.txt): the first commit's lines that the built ViewBonusItemBinding.java no
// longer holds (10 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of ViewBonusItemBinding.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class ViewBonusItemBinding implements BindingRoot {
  public static ViewBonusItemBinding bind(@NonNull View rootView) {
    missingId: {
      ImageView bonusLogoImageView = MarketingScreens.findChildViewById(rootView, id);
      TextView bonusTypeTextView = MarketingScreens.findChildViewById(rootView, id);
      ConstraintLayout contentLinearLayout = MarketingScreens.findChildViewById(rootView, id);
      TextView deadlineTextView = MarketingScreens.findChildViewById(rootView, id);
      Button howUseButton = MarketingScreens.findChildViewById(rootView, id);
      TextView pointsTextView = MarketingScreens.findChildViewById(rootView, id);
      ImageView sideBanner = MarketingScreens.findChildViewById(rootView, id);
    }
  }
}
