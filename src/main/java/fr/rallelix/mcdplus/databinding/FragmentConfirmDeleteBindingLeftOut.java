// Left out of the build (build/left-out.txt): the first commit's lines that the built
// FragmentConfirmDeleteBinding.java no longer holds (13 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of FragmentConfirmDeleteBinding.java dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: 252a5e6f, 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class FragmentConfirmDeleteBinding implements BindingRoot {
  public static FragmentConfirmDeleteBinding bind(@NonNull View rootView) {
    missingId: {
      id = R.IdResources.back;
      ImageView back = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.label;
      TextView label = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.noButton;
      MaterialButton noButton = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.textContent;
      TextView textContent = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.yesButton;
      MaterialButton yesButton = MarketingScreens.findChildViewById(rootView, id);
    }
  }
}
