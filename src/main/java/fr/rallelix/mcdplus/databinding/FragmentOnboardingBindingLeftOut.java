// Left out of the build (build/left-out.txt): the first commit's lines that the built
// FragmentOnboardingBinding.java no longer holds (12 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of FragmentOnboardingBinding.java dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import views.ViewFinder;
import binding.BindingRoot;
public final class FragmentOnboardingBinding implements BindingRoot {
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    missingId: {
      LinearLayout container = ViewFinder.findChildViewById(rootView, id);
      MaterialButton continueAsGuestButton = ViewFinder.findChildViewById(rootView, id);
      TextView continueAsGuestTextButton = ViewFinder.findChildViewById(rootView, id);
      LinearLayout guestModeContainer = ViewFinder.findChildViewById(rootView, id);
      MaterialButton loginButton = ViewFinder.findChildViewById(rootView, id);
      MaterialButton loginRegisterButton = ViewFinder.findChildViewById(rootView, id);
      TabLayout onboardingTablayout = ViewFinder.findChildViewById(rootView, id);
      ViewPager2 onboardingViewpager = ViewFinder.findChildViewById(rootView, id);
      MaterialButton registerButton = ViewFinder.findChildViewById(rootView, id);
    }
  }
}
