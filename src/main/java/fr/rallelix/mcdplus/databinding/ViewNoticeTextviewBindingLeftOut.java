// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ViewNoticeTextviewBinding.java no longer holds (7 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of ViewNoticeTextviewBinding.java dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 252a5e6f, 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class ViewNoticeTextviewBinding implements BindingRoot {
  public static ViewNoticeTextviewBinding bind(View rootView) {
    missingId: {
      id = R.IdResources.icon;
      ImageView icon = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.notice;
      TextView notice = MarketingScreens.findChildViewById(rootView, id);
    }
  }
}
