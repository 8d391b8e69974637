// Left out of the build (build/left-out.txt): the first commit's lines that the built DialogConfirmBinding.java no
// longer holds (14 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of DialogConfirmBinding.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class DialogConfirmBinding implements BindingRoot {
    public static DialogConfirmBinding bind(@NonNull View view) {
        ImageView imageView = (ImageView) MarketingScreens.findChildViewById(view, R.id.back);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) MarketingScreens.findChildViewById(view, R.id.content);
            if (constraintLayout != null) {
                ComposeView composeView = (ComposeView) MarketingScreens.findChildViewById(view, R.id.emojiImage);
                if (composeView != null) {
                    TextView textView = (TextView) MarketingScreens.findChildViewById(view, R.id.headline);
                    if (textView != null) {
                        ImageView imageView2 = (ImageView) MarketingScreens.findChildViewById(view, R.id.image);
                        if (imageView2 != null) {
                            FrameLayout frameLayout = (FrameLayout) MarketingScreens.findChildViewById(view, R.id.imageContainer);
                            if (frameLayout != null) {
                                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) MarketingScreens.findChildViewById(view, R.id.loading);
                                if (circularProgressIndicator != null) {
                                    MaterialButton materialButton = (MaterialButton) MarketingScreens.findChildViewById(view, R.id.noButton);
                                    if (materialButton != null) {
                                        TextView textView2 = (TextView) MarketingScreens.findChildViewById(view, R.id.textContent);
                                        if (textView2 != null) {
                                            MaterialButton materialButton2 = (MaterialButton) MarketingScreens.findChildViewById(view, R.id.yesButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    @Override // binding.BindingRoot
}
