// Left out of the build (build/left-out.txt): the first commit's lines that
// FragmentPhoneNumberVerificationBinding.java no longer holds (11 lines), moved here unchanged, in the declarations
// they stood in. Why: lines of FragmentPhoneNumberVerificationBinding.java edited while it waits to come in (it is
// left out too). The commits that changed the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import views.ViewLookup;
import binding.BindingRoot;
public final class FragmentPhoneNumberVerificationBinding implements BindingRoot {
  public static FragmentPhoneNumberVerificationBinding bind(@NonNull View rootView) {
    missingId: {
      AppBarLayout appBarLayout = ViewLookup.findChildViewById(rootView, id);
      TextInputEditText codeTextInputEditText = ViewLookup.findChildViewById(rootView, id);
      TextInputLayout codeTextInputLayout = ViewLookup.findChildViewById(rootView, id);
      Button newCodeButton = ViewLookup.findChildViewById(rootView, id);
      TextView subtitle = ViewLookup.findChildViewById(rootView, id);
      TextView title = ViewLookup.findChildViewById(rootView, id);
      MaterialToolBarSettingAccessibilityHeading toolbar = ViewLookup.findChildViewById(rootView, id);
      ComposeView validateButton = ViewLookup.findChildViewById(rootView, id);
    }
  }
}
