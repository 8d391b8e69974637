// Left out of the build (build/left-out.txt): the first commit's lines that the built ViewStoreFilterBinding.java
// no longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of ViewStoreFilterBinding.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class ViewStoreFilterBinding implements BindingRoot {
  public static ViewStoreFilterBinding bind(View rootView) {
    missingId: {
      TextView cartCountBadge = (TextView) MarketingScreens.findChildViewById(rootView, id);
      ImageView filterIcon = (ImageView) MarketingScreens.findChildViewById(rootView, id);
      TextView filterLabel = (TextView) MarketingScreens.findChildViewById(rootView, id);
    }
  }
}
