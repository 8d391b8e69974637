// Left out of the build (build/left-out.txt): the first commit's lines that
// FragmentAccountManageNotificationsBinding.java no longer holds (15 lines), moved here unchanged, in the
// declarations they stood in. Why: lines of FragmentAccountManageNotificationsBinding.java edited while it waits to
// come in (it is left out too). The commits that changed the file give the proof for each: 252a5e6f, 5a938589.
package fr.rallelix.mcdplus.databinding;
import app.ui2.MarketingScreens;
import binding.BindingRoot;
public final class FragmentAccountManageNotificationsBinding implements BindingRoot {
  public static FragmentAccountManageNotificationsBinding bind(@NonNull View rootView) {
    missingId: {
      id = R.IdResources.appBarLayout;
      AppBarLayout appBarLayout = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.content;
      NestedScrollView content = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.email_switch;
      ManageNotificationsItemView emailSwitch = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.sms_section;
      LinearLayout smsSection = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.sms_switch;
      ManageNotificationsItemView smsSwitch = MarketingScreens.findChildViewById(rootView, id);
      id = R.IdResources.toolbar;
      MaterialToolBarSettingAccessibilityHeading toolbar = MarketingScreens.findChildViewById(rootView, id);
    }
  }
}
