// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ViewGuestModeHeaderBinding.java no longer holds (15 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of ViewGuestModeHeaderBinding.java dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 252a5e6f, 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class ViewGuestModeHeaderBinding implements BindingRoot {
  public static ViewGuestModeHeaderBinding bind(@NonNull View rootView) {
    missingId: {
      id = R.Id.guest_mode_header_container;
      ConstraintLayout guestModeHeaderContainer = MarketingScreens.findChildViewById(rootView, id);
      id = R.Id.guest_mode_header_description;
      TextView guestModeHeaderDescription = MarketingScreens.findChildViewById(rootView, id);
      id = R.Id.guest_mode_header_title;
      TextView guestModeHeaderTitle = MarketingScreens.findChildViewById(rootView, id);
      id = R.Id.guest_order_push_section;
      ComposeView guestOrderPushSection = MarketingScreens.findChildViewById(rootView, id);
      id = R.Id.login_button;
      Button loginButton = MarketingScreens.findChildViewById(rootView, id);
      id = R.Id.register_button;
      Button registerButton = MarketingScreens.findChildViewById(rootView, id);
    }
  }
}
