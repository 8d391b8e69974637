// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ViewChangePaymentMethodBinding.java no longer holds (5 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of ViewChangePaymentMethodBinding.java dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: 252a5e6f, 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class ViewChangePaymentMethodBinding implements BindingRoot {
  public static ViewChangePaymentMethodBinding bind(@NonNull View rootView) {
    missingId: {
      id = R.Id.change_payment_button_recap_page;
      MaterialButton changePaymentButtonRecapPage = MarketingScreens.findChildViewById(rootView, id);
    }
  }
}
