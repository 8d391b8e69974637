// Left out of the build (build/left-out.txt): the first commit's lines that
// FragmentPhoneAndBirthDateRequestBinding.java no longer holds (19 lines), moved here unchanged, in the
// declarations they stood in. Why: lines of FragmentPhoneAndBirthDateRequestBinding.java edited while it waits to
// come in (it is left out too). The commits that changed the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import views.ViewFinder;
import binding.BindingRoot;
public final class FragmentPhoneAndBirthDateRequestBinding implements BindingRoot {
  public static FragmentPhoneAndBirthDateRequestBinding bind(@NonNull View rootView) {
    missingId: {
      ComposeView activateButton = ViewFinder.findChildViewById(rootView, id);
      AppBarLayout appBarLayout = ViewFinder.findChildViewById(rootView, id);
      TextInputEditText birthdate = ViewFinder.findChildViewById(rootView, id);
      ComplianceCheckmarksView birthdateCheckView = ViewFinder.findChildViewById(rootView, id);
      TextInputLayout birthdateLayout = ViewFinder.findChildViewById(rootView, id);
      ComplianceCheckmarksView phoneCheckView = ViewFinder.findChildViewById(rootView, id);
      Group phoneGroup = ViewFinder.findChildViewById(rootView, id);
      TextInputEditText phoneTextInputEditText = ViewFinder.findChildViewById(rootView, id);
      TextInputLayout phoneTextInputLayout = ViewFinder.findChildViewById(rootView, id);
      Group smsGroup = ViewFinder.findChildViewById(rootView, id);
      RadioButton smsRadioButtonNo = ViewFinder.findChildViewById(rootView, id);
      RadioButton smsRadioButtonYes = ViewFinder.findChildViewById(rootView, id);
      RadioGroup smsRadioGroup = ViewFinder.findChildViewById(rootView, id);
      TextView smsTitleTextView = ViewFinder.findChildViewById(rootView, id);
      TextView title = ViewFinder.findChildViewById(rootView, id);
      MaterialToolBarSettingAccessibilityHeading toolbar = ViewFinder.findChildViewById(rootView, id);
    }
  }
}
