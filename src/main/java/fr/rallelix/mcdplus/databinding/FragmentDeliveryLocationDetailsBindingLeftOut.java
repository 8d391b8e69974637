// Left out of the build (build/left-out.txt): the first commit's lines that
// FragmentDeliveryLocationDetailsBinding.java no longer holds (25 lines), moved here unchanged, in the declarations
// they stood in. Why: lines of FragmentDeliveryLocationDetailsBinding.java edited while it waits to come in (it is
// left out too). The commits that changed the file give the proof for each: 252a5e6f, 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class FragmentDeliveryLocationDetailsBinding implements BindingRoot {
  public static FragmentDeliveryLocationDetailsBinding bind(@NonNull View rootView) {
    missingId: {
      id = R.IdResources.add_edit_label;
      TextView addEditLabel = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.address_details_edit_text;
      TextInputEditText addressDetailsEditText = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.address_details_layout;
      TextInputLayout addressDetailsLayout = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.address_edit_text;
      TextInputEditText addressEditText = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.address_layout;
      TextInputLayout addressLayout = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.appBar;
      AppBarLayout appBar = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.continueButton;
      Button continueButton = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.delete_address;
      Button deleteAddress = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.saveAddressButton;
      ComposeView saveAddressButton = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.toolbar;
      MaterialToolBarSettingAccessibilityHeading toolbar = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.type_chooser;
      AddressTypeChooserView typeChooser = MarketingScreens.findChildViewById(rootView, id);
    }
  }
}
