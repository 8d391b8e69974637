// Left out of the build (build/left-out.txt): the first commit's lines that the built WgsLogsItemBinding.java no
// longer holds (8 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// WgsLogsItemBinding.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class WgsLogsItemBinding implements BindingRoot {
  public static WgsLogsItemBinding bind(View rootView) {
    missingId: {
      TextView didEnter = (TextView) MarketingScreens.findChildViewById(rootView, id);
      TextView geofenceId = (TextView) MarketingScreens.findChildViewById(rootView, id);
      TextView latitude = (TextView) MarketingScreens.findChildViewById(rootView, id);
      TextView longitude = (TextView) MarketingScreens.findChildViewById(rootView, id);
      TextView timestamp = (TextView) MarketingScreens.findChildViewById(rootView, id);
    }
  }
}
