// Left out of the build (build/left-out.txt): the first commit's lines that the built ViewMcboosterBinding.java no
// longer holds (35 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of ViewMcboosterBinding.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 252a5e6f, 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class ViewMcboosterBinding implements BindingRoot {
  public static ViewMcboosterBinding bind(View rootView) {
    missingId: {
      id = R.IdResources.add_photo_group;
      Group addPhotoGroup = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.add_photo_text;
      TextView addPhotoText = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.disclaimer;
      TextView disclaimer = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.divider;
      ViewItemDivider divider = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.first_name;
      TextView firstName = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.first_name_label;
      TextView firstNameLabel = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.last_name;
      TextView lastName = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.last_name_label;
      TextView lastNameLabel = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.mcdo_logo;
      ImageView mcdoLogo = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.photo;
      ShapeableImageView photo = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.plus;
      ImageView plus = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.validity_date;
      TextView validityDate = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.validity_date_container;
      ShapeableImageView validityDateContainer = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.validity_date_label;
      TextView validityDateLabel = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.vertical_guideline;
      Guideline verticalGuideline = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.workplace;
      TextView workplace = MarketingScreens.findChildViewById(rootView, id);
    }
  }
}
