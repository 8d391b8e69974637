// Left out of the build (build/left-out.txt): the first commit's lines that the built
// DialogDeliveryInfoBinding.java no longer holds (12 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of DialogDeliveryInfoBinding.java dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class DialogDeliveryInfoBinding implements BindingRoot {
    public static DialogDeliveryInfoBinding bind(@NonNull View view) {
        ImageView imageView = (ImageView) MarketingScreens.findChildViewById(view, R.id.back);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) MarketingScreens.findChildViewById(view, R.id.bonus_logo_imageView);
            if (imageView2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) MarketingScreens.findChildViewById(view, R.id.cgu_layout);
                if (constraintLayout != null) {
                    MaterialButton materialButton = (MaterialButton) MarketingScreens.findChildViewById(view, R.id.continueButton);
                    if (materialButton != null) {
                        MaterialCheckBox materialCheckBox = (MaterialCheckBox) MarketingScreens.findChildViewById(view, R.id.delivery_accept_cgu_checkbox);
                        if (materialCheckBox != null) {
                            TextView textView = (TextView) MarketingScreens.findChildViewById(view, R.id.delivery_cgu_link);
                            if (textView != null) {
                                TextView textView2 = (TextView) MarketingScreens.findChildViewById(view, R.id.label);
                                if (textView2 != null) {
                                    TextView textView3 = (TextView) MarketingScreens.findChildViewById(view, R.id.textContent);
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
