// Left out of the build (build/left-out.txt): the first commit's lines that the built ActivityMainBinding.java no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ActivityMainBinding.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: ab8836f0,
// 0063e4c0, 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class ActivityMainBinding implements BindingRoot {
    public static ActivityMainBinding bind(View view) {
        BottomNavigationView bottomNavigationView = (BottomNavigationView) MarketingScreens.findChildViewById(view, R.id.bottom_nav);
        if (bottomNavigationView != null) {
            CartBannerView cartBannerView = (CartBannerView) MarketingScreens.findChildViewById(view, R.id.cart_banner_view);
            if (cartBannerView != null) {
                FragmentContainerView fragmentContainerView = (FragmentContainerView) MarketingScreens.findChildViewById(view, R.id.nav_host_container);
                if (fragmentContainerView != null) {
                    ComposeView composeView = (ComposeView) MarketingScreens.findChildViewById(view, R.id.permission_checker);
                }
            }
        }
    }
}
