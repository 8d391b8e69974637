// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ViewNationalCatalogCardBinding.java no longer holds (13 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of ViewNationalCatalogCardBinding.java dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: 252a5e6f, 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class ViewNationalCatalogCardBinding implements BindingRoot {
  public static ViewNationalCatalogCardBinding bind(View rootView) {
    missingId: {
      id = R.IdResources.discover_all_our_products_label;
      TextView discoverAllOurProductsLabel = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.discover_menu;
      MaterialButton discoverMenu = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.header_national_catalog;
      TextView headerNationalCatalog = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.national_catalog_card;
      MaterialCardView nationalCatalogCard = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.national_catalog_image;
      ImageView nationalCatalogImage = MarketingScreens.findChildViewById(rootView, id);
    }
  }
}
