// Left out of the build (build/left-out.txt): the first commit's lines that
// FragmentPaymentCompleteInformationsBinding.java no longer holds (14 lines), moved here unchanged, in the
// declarations they stood in. Why: lines of FragmentPaymentCompleteInformationsBinding.java edited while it waits
// to come in (it is left out too). The commits that changed the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import views.ViewFinder;
import binding.BindingRoot;
public final class FragmentPaymentCompleteInformationsBinding implements BindingRoot {
  public static FragmentPaymentCompleteInformationsBinding bind(@NonNull View rootView) {
    missingId: {
      AppBarLayout appBarLayout = ViewFinder.findChildViewById(rootView, id);
      TextView cardName = ViewFinder.findChildViewById(rootView, id);
      TextView cardNumber = ViewFinder.findChildViewById(rootView, id);
      ImageView cardType = ViewFinder.findChildViewById(rootView, id);
      ConstraintLayout content = ViewFinder.findChildViewById(rootView, id);
      TextInputLayout cvv = ViewFinder.findChildViewById(rootView, id);
      TextInputEditText cvvEdit = ViewFinder.findChildViewById(rootView, id);
      Button payButton = ViewFinder.findChildViewById(rootView, id);
      View paymentDivider = ViewFinder.findChildViewById(rootView, id);
      TextView title = ViewFinder.findChildViewById(rootView, id);
      MaterialToolBarSettingAccessibilityHeading toolbar = ViewFinder.findChildViewById(rootView, id);
    }
  }
}
