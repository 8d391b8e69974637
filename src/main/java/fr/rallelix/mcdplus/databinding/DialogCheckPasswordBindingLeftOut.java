// Left out of the build (build/left-out.txt): the first commit's lines that the built
// DialogCheckPasswordBinding.java no longer holds (10 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of DialogCheckPasswordBinding.java dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class DialogCheckPasswordBinding implements BindingRoot {
    public static DialogCheckPasswordBinding bind(@NonNull View view) {
        ImageView imageView = (ImageView) MarketingScreens.findChildViewById(view, R.id.back);
        if (imageView != null) {
            TextView textView = (TextView) MarketingScreens.findChildViewById(view, R.id.description);
            if (textView != null) {
                TextView textView2 = (TextView) MarketingScreens.findChildViewById(view, R.id.label);
                if (textView2 != null) {
                    TextInputEditText textInputEditText = (TextInputEditText) MarketingScreens.findChildViewById(view, R.id.password);
                    if (textInputEditText != null) {
                        TextInputLayout textInputLayout = (TextInputLayout) MarketingScreens.findChildViewById(view, R.id.password_layout);
                        if (textInputLayout != null) {
                            ComposeView composeView = (ComposeView) MarketingScreens.findChildViewById(view, R.id.validate);
                        }
                    }
                }
            }
        }
    }
    @Override // binding.BindingRoot
}
