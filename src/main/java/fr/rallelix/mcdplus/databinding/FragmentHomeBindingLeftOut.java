// Left out of the build (build/left-out.txt): the first commit's lines that the built FragmentHomeBinding.java no
// longer holds (22 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of FragmentHomeBinding.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class FragmentHomeBinding implements BindingRoot {
  public static FragmentHomeBinding bind(View rootView) {
    missingId: {
      ComposeView animationBlocks = MarketingScreens.findChildViewById(rootView, id);
      ComposeView checkPermission = MarketingScreens.findChildViewById(rootView, id);
      FavoriteRestaurantView favoriteRestaurant = MarketingScreens.findChildViewById(rootView, id);
      TextView favoriteRestaurantLabel = MarketingScreens.findChildViewById(rootView, id);
      ComposeView fidelityHeader = MarketingScreens.findChildViewById(rootView, id);
      ComposeView gameCenter = MarketingScreens.findChildViewById(rootView, id);
      GameOffersCarouselView gameOffersCarousel = MarketingScreens.findChildViewById(rootView, id);
      Space headerDelimiter = MarketingScreens.findChildViewById(rootView, id);
      NestedScrollView homeContent = MarketingScreens.findChildViewById(rootView, id);
      ImageView logoMcdo = MarketingScreens.findChildViewById(rootView, id);
      FloatingActionButton monopolyFab = MarketingScreens.findChildViewById(rootView, id);
      ComposeView myOrders = MarketingScreens.findChildViewById(rootView, id);
      TextView myOrdersTitle = MarketingScreens.findChildViewById(rootView, id);
      NationalCatalogCardView nationalCatalogView = MarketingScreens.findChildViewById(rootView, id);
      NewsCarouselView newsCarouselView = MarketingScreens.findChildViewById(rootView, id);
      OffersCarouselView offersCarousel = MarketingScreens.findChildViewById(rootView, id);
      OpenHelpSupportView openHelp = MarketingScreens.findChildViewById(rootView, id);
      ComposeView orderPushSection = MarketingScreens.findChildViewById(rootView, id);
      CircularProgressIndicator progressBar = MarketingScreens.findChildViewById(rootView, id);
    }
  }
}
