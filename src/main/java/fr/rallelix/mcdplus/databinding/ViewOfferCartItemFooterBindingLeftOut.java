// Left out of the build (build/left-out.txt): the first commit's lines that ViewOfferCartItemFooterBinding.java no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ViewOfferCartItemFooterBinding.java edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: 252a5e6f, 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class ViewOfferCartItemFooterBinding implements BindingRoot {
  public static ViewOfferCartItemFooterBinding bind(View rootView) {
    missingId: {
      id = R.IdResources.quantity_stepper;
      QuantityStepperSmallView quantityStepper = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.total_offer_price;
      TextView totalOfferPrice = MarketingScreens.findChildViewById(rootView, id);
    }
  }
}
