// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ActivityAcsWebviewBinding.java no longer holds (5 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of ActivityAcsWebviewBinding.java dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 252a5e6f, 5a938589.
package fr.rallelix.mcdplus.sips.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class ActivityAcsWebviewBinding implements BindingRoot {
    public static ActivityAcsWebviewBinding bind(View view) {
        FragmentContainerView fragmentContainerView = (FragmentContainerView) MarketingScreens.findChildViewById(view, R.IdResources.acsFragment);
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.IdResources.acsFragment)));
    }
}
