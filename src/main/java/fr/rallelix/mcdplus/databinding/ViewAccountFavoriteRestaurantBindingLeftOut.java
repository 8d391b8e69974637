// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ViewAccountFavoriteRestaurantBinding.java no longer holds (8 lines), moved here unchanged, in the declarations
// they stood in. Why: kinds, members and lines of ViewAccountFavoriteRestaurantBinding.java dropped or edited so
// that it compiles: they name classes, kinds or library copies that the build does not hold under those names. The
// commits that changed the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class ViewAccountFavoriteRestaurantBinding implements BindingRoot {
  public static ViewAccountFavoriteRestaurantBinding bind(@NonNull View rootView) {
    missingId: {
      TextView changeRestaurant = MarketingScreens.findChildViewById(rootView, id);
      Guideline guideline = MarketingScreens.findChildViewById(rootView, id);
      Button orderButton = MarketingScreens.findChildViewById(rootView, id);
      ImageView restaurantIcon = MarketingScreens.findChildViewById(rootView, id);
      TextView restaurantName = MarketingScreens.findChildViewById(rootView, id);
    }
  }
}
