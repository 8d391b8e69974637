// Left out of the build (build/left-out.txt): the first commit's lines that the built
// AtomRewardPointsProgressBinding.java no longer holds (5 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of AtomRewardPointsProgressBinding.java dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class AtomRewardPointsProgressBinding implements BindingRoot {
    public static AtomRewardPointsProgressBinding bind(View view) {
        TextView textView = (TextView) MarketingScreens.findChildViewById(view, R.id.label);
        if (textView != null) {
            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) MarketingScreens.findChildViewById(view, R.id.progress);
        }
    }
}
