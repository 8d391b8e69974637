// Left out of the build (build/left-out.txt): the first commit's lines that OnBoardingNavigationAction.java no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// OnBoardingNavigationAction.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 966aa6e9.
package app.onboarding;
import app.ui3.RetrievalScreens;
public final class OnBoardingNavigationAction implements Function0 {
    public final Object invoke() {
        switch (this.step) {
            case 0:
                RetrievalScreens.findNavController(this.fragment).navigate(R.id.navigate_to_login, null, null, null);
            case 1:
                RetrievalScreens.findNavController(this.fragment).navigate(R.id.navigate_to_register, null, null, null);
            default:
                CheckoutViewModel.navigateBack(RetrievalScreens.findNavController(this.fragment));
        }
    }
}
