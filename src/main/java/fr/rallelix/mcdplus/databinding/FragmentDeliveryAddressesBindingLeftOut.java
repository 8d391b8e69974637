// Left out of the build (build/left-out.txt): the first commit's lines that the built
// FragmentDeliveryAddressesBinding.java no longer holds (11 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of FragmentDeliveryAddressesBinding.java dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: 252a5e6f, 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class FragmentDeliveryAddressesBinding implements BindingRoot {
  public static FragmentDeliveryAddressesBinding bind(@NonNull View rootView) {
    missingId: {
      id = R.IdResources.address_list;
      ComposeView addressList = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.appBarLayout;
      AppBarLayout appBarLayout = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.emptyMessageText;
      MaterialTextView emptyMessageText = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.toolbar;
      MaterialToolBarSettingAccessibilityHeading toolbar = MarketingScreens.findChildViewById(rootView, id);
    }
  }
}
