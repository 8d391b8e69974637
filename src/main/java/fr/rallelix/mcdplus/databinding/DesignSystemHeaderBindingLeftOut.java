// Left out of the build (build/left-out.txt): the first commit's lines that DesignSystemHeaderBinding.java no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DesignSystemHeaderBinding.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class DesignSystemHeaderBinding implements BindingRoot {
    public static DesignSystemHeaderBinding bind(View view) {
        MaterialToolBarSettingAccessibilityHeading materialToolBarSettingAccessibilityHeading = (MaterialToolBarSettingAccessibilityHeading) MarketingScreens.findChildViewById(view, R.id.topAppBar);
    }
}
