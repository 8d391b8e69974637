// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ViewGeofencingInjectionBinding.java no longer holds (19 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of ViewGeofencingInjectionBinding.java dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: 252a5e6f, 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class ViewGeofencingInjectionBinding implements BindingRoot {
  public static ViewGeofencingInjectionBinding bind(@NonNull View rootView) {
    missingId: {
      id = R.Id.description;
      TextView description = MarketingScreens.findChildViewById(rootView, id);
      id = R.Id.divider;
      ViewItemDivider divider = MarketingScreens.findChildViewById(rootView, id);
      id = R.Id.geofencing_illustration;
      ImageView geofencingIllustration = MarketingScreens.findChildViewById(rootView, id);
      id = R.Id.get_help;
      Button getHelp = MarketingScreens.findChildViewById(rootView, id);
      id = R.Id.get_help_group;
      Group getHelpGroup = MarketingScreens.findChildViewById(rootView, id);
      id = R.Id.order_ref;
      TextView orderRef = MarketingScreens.findChildViewById(rootView, id);
      id = R.Id.qrcode_fallback_text;
      TextView qrcodeFallbackText = MarketingScreens.findChildViewById(rootView, id);
      id = R.Id.startButton;
      Button startButton = MarketingScreens.findChildViewById(rootView, id);
    }
  }
}
