// Left out of the build (build/left-out.txt): the first commit's lines that FragmentRegisterFidelityBinding.java no
// longer holds (20 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// FragmentRegisterFidelityBinding.java edited so that it compiles. The commits that
// changed the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import views.ViewLookup;
import binding.BindingRoot;
public final class FragmentRegisterFidelityBinding implements BindingRoot {
  public static FragmentRegisterFidelityBinding bind(@NonNull View rootView) {
    missingId: {
      ComposeView activateButton = ViewLookup.findChildViewById(rootView, id);
      AppBarLayout appBarLayout = ViewLookup.findChildViewById(rootView, id);
      MaterialCheckBox conditionCertifyCheckBox = ViewLookup.findChildViewById(rootView, id);
      TextView conditionCertifyTextView = ViewLookup.findChildViewById(rootView, id);
      ProgressBar loading = ViewLookup.findChildViewById(rootView, id);
      ComplianceCheckmarksView phoneCheckView = ViewLookup.findChildViewById(rootView, id);
      TextInputEditText phoneTextInputEditText = ViewLookup.findChildViewById(rootView, id);
      TextInputLayout phoneTextInputLayout = ViewLookup.findChildViewById(rootView, id);
      Button refuseButton = ViewLookup.findChildViewById(rootView, id);
      NestedScrollView registerNestedScrollView = ViewLookup.findChildViewById(rootView, id);
      RadioButton smsRadioButtonNo = ViewLookup.findChildViewById(rootView, id);
      RadioButton smsRadioButtonYes = ViewLookup.findChildViewById(rootView, id);
      RadioGroup smsRadioGroup = ViewLookup.findChildViewById(rootView, id);
      TextView smsTitleTextView = ViewLookup.findChildViewById(rootView, id);
      TextView subtitle = ViewLookup.findChildViewById(rootView, id);
      TextView title = ViewLookup.findChildViewById(rootView, id);
      MaterialToolBarSettingAccessibilityHeading toolbar = ViewLookup.findChildViewById(rootView, id);
    }
  }
}
