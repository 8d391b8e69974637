// Left out of the build (build/left-out.txt): the first commit's lines that the built ViewFidelityCardBinding.java
// no longer holds (9 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of ViewFidelityCardBinding.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 252a5e6f, 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class ViewFidelityCardBinding implements BindingRoot {
  public static ViewFidelityCardBinding bind(@NonNull View rootView) {
    missingId: {
      id = R.Id.expiration_date_textView;
      MaterialTextView expirationDateTextView = MarketingScreens.findChildViewById(rootView, id);
      id = R.Id.favorite_restaurant_label;
      TextView favoriteRestaurantLabel = MarketingScreens.findChildViewById(rootView, id);
      id = R.Id.points_textView;
      TextView pointsTextView = MarketingScreens.findChildViewById(rootView, id);
    }
  }
}
