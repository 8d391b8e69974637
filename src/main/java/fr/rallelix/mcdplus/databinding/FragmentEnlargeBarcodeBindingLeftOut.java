// Left out of the build (build/left-out.txt): the first commit's lines that the built
// FragmentEnlargeBarcodeBinding.java no longer holds (10 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of FragmentEnlargeBarcodeBinding.java dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: 252a5e6f, 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class FragmentEnlargeBarcodeBinding implements BindingRoot {
  public static FragmentEnlargeBarcodeBinding bind(@NonNull View rootView) {
    ComposeView addToGoogleWallet = MarketingScreens.findChildViewById(rootView, R.IdResources.add_to_google_wallet);
    missingId: {
      id = R.IdResources.back;
      ImageView back = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.bar_code_layout_view;
      ComposeView barCodeLayoutView = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.landscape_ic;
      ImageView landscapeIc = MarketingScreens.findChildViewById(rootView, id);
    }
  }
}
