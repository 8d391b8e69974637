// Left out of the build (build/left-out.txt): the first commit's lines that ViewActivateAccountBinding.java no
// longer holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ViewActivateAccountBinding.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class ViewActivateAccountBinding implements BindingRoot {
  public static ViewActivateAccountBinding bind(@NonNull View rootView) {
    missingId: {
      ComposeView activateAccount = MarketingScreens.findChildViewById(rootView, id);
      ImageView activateAccountCardIv = MarketingScreens.findChildViewById(rootView, id);
      TextView activateLabel = MarketingScreens.findChildViewById(rootView, id);
      NoticeTextView notice = MarketingScreens.findChildViewById(rootView, id);
      TextView quickLabel = MarketingScreens.findChildViewById(rootView, id);
    }
  }
}
