// Left out of the build (build/left-out.txt): the first commit's lines that the built FragmentAccountBinding.java
// no longer holds (16 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and
// lines of FragmentAccountBinding.java dropped or edited so that it compiles: they name classes, kinds or library
// copies that the build does not hold under those names. The commits that changed the file give the proof for each:
// 5a938589.
package fr.rallelix.mcdplus.databinding;
import views.ViewLookup;
import binding.BindingRoot;
public final class FragmentAccountBinding implements BindingRoot {
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    missingId: {
      ComposeView accessibilityNonCompliantAndAppVersion = ViewLookup.findChildViewById(rootView, id);
      Group accountGroup = ViewLookup.findChildViewById(rootView, id);
      Button accountLogout = ViewLookup.findChildViewById(rootView, id);
      TextView accountName = ViewLookup.findChildViewById(rootView, id);
      TextView accountReferenceId = ViewLookup.findChildViewById(rootView, id);
      NestedScrollView accountScrollview = ViewLookup.findChildViewById(rootView, id);
      ComposeView addToGoogleWallet = ViewLookup.findChildViewById(rootView, id);
      AppBarLayout appBarLayout = ViewLookup.findChildViewById(rootView, id);
      GuestModeHeaderView guestModeHeader = ViewLookup.findChildViewById(rootView, id);
      ComposeView identifierButton = ViewLookup.findChildViewById(rootView, id);
      TextView physicalCardManaging = ViewLookup.findChildViewById(rootView, id);
      LinearLayout screenContent = ViewLookup.findChildViewById(rootView, id);
      ComposeView sections = ViewLookup.findChildViewById(rootView, id);
    }
  }
}
