// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ButtonRewardSelectionBinding.java no longer holds (6 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of ButtonRewardSelectionBinding.java dropped or edited so that it compiles:
// they name classes, kinds or library copies that the build does not hold under those names. The commits that
// changed the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class ButtonRewardSelectionBinding implements BindingRoot {
    public static ButtonRewardSelectionBinding bind(View view) {
        Button button = (Button) MarketingScreens.findChildViewById(view, R.id.carret);
        if (button != null) {
            ImageView imageView = (ImageView) MarketingScreens.findChildViewById(view, R.id.imageView2);
            if (imageView != null) {
                TextView textView = (TextView) MarketingScreens.findChildViewById(view, R.id.product_label_textView);
            }
        }
    }
}
