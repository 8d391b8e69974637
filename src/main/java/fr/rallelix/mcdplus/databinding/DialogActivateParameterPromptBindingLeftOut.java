// Left out of the build (build/left-out.txt): the first commit's lines that the built
// DialogActivateParameterPromptBinding.java no longer holds (10 lines), moved here unchanged, in the declarations
// they stood in. Why: kinds, members and lines of DialogActivateParameterPromptBinding.java dropped or edited so
// that it compiles: they name classes, kinds or library copies that the build does not hold under those names. The
// commits that changed the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class DialogActivateParameterPromptBinding implements BindingRoot {
    public static DialogActivateParameterPromptBinding bind(@NonNull View view) {
        MaterialButton materialButton = (MaterialButton) MarketingScreens.findChildViewById(view, R.id.activateButton);
        if (materialButton != null) {
            ImageView imageView = (ImageView) MarketingScreens.findChildViewById(view, R.id.back);
            if (imageView != null) {
                TextView textView = (TextView) MarketingScreens.findChildViewById(view, R.id.headline);
                if (textView != null) {
                    MaterialButton materialButton2 = (MaterialButton) MarketingScreens.findChildViewById(view, R.id.ignoreButton);
                    if (materialButton2 != null) {
                        ImageView imageView2 = (ImageView) MarketingScreens.findChildViewById(view, R.id.illustration);
                        if (imageView2 != null) {
                            TextView textView2 = (TextView) MarketingScreens.findChildViewById(view, R.id.textContent);
                        }
                    }
                }
            }
        }
    }
    @Override // binding.BindingRoot
}
