// Left out of the build (build/left-out.txt): the first commit's lines that the built
// FragmentPaymentValidationBinding.java no longer holds (6 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of FragmentPaymentValidationBinding.java dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import views.ViewFinder;
import binding.BindingRoot;
public final class FragmentPaymentValidationBinding implements BindingRoot {
  public static FragmentPaymentValidationBinding bind(@NonNull View rootView) {
    missingId: {
      MaterialButton cancelOrderButton = ViewFinder.findChildViewById(rootView, id);
      LinearProgressIndicator progressBar = ViewFinder.findChildViewById(rootView, id);
      TextView titleTextView = ViewFinder.findChildViewById(rootView, id);
    }
  }
}
