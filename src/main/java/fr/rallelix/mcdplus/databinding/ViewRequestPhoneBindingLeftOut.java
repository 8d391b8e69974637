// Left out of the build (build/left-out.txt): the first commit's lines that the built ViewRequestPhoneBinding.java
// no longer holds (9 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of ViewRequestPhoneBinding.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 5a938589.
package fr.rallelix.mcdplus.databinding;
import binding.BindingRoot;
import views.ViewFinder;
public final class ViewRequestPhoneBinding implements BindingRoot {
  public static ViewRequestPhoneBinding bind(@NonNull View rootView) {
    missingId: {
      TextInputEditText phoneTextInputEditText =
          (TextInputEditText) ViewFinder.findChildView(rootView, id);
      TextInputLayout phoneTextInputLayout = (TextInputLayout) ViewFinder.findChildView(rootView, id);
      RadioButton smsRadioButtonNo = (RadioButton) ViewFinder.findChildView(rootView, id);
      RadioButton smsRadioButtonYes = (RadioButton) ViewFinder.findChildView(rootView, id);
      RadioGroup smsRadioGroup = (RadioGroup) ViewFinder.findChildView(rootView, id);
      TextView smsTitleTextView = (TextView) ViewFinder.findChildView(rootView, id);
    }
  }
}
