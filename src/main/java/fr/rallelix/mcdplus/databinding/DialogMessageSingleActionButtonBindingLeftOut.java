// Left out of the build (build/left-out.txt): the first commit's lines that the built
// DialogMessageSingleActionButtonBinding.java no longer holds (9 lines), moved here unchanged, in the declarations
// they stood in. Why: kinds, members and lines of DialogMessageSingleActionButtonBinding.java dropped or edited so
// that it compiles: they name classes, kinds or library copies that the build does not hold under those names. The
// commits that changed the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class DialogMessageSingleActionButtonBinding implements BindingRoot {
    public static DialogMessageSingleActionButtonBinding bind(@NonNull View view) {
        Button button = (Button) MarketingScreens.findChildViewById(view, R.id.action_button);
        if (button != null) {
            ImageView imageView = (ImageView) MarketingScreens.findChildViewById(view, R.id.back);
            if (imageView != null) {
                TextView textView = (TextView) MarketingScreens.findChildViewById(view, R.id.description);
                if (textView != null) {
                    TextView textView2 = (TextView) MarketingScreens.findChildViewById(view, R.id.headline);
                    if (textView2 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) MarketingScreens.findChildViewById(view, R.id.news_constraintLayout);
                    }
                }
            }
        }
    }
    @Override // binding.BindingRoot
}
