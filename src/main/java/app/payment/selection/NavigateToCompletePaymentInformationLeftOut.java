// Left out of the build (build/left-out.txt): the first commit's lines that the built
// NavigateToCompletePaymentInformation.java no longer holds (3 lines), moved here unchanged, in the declarations
// they stood in. Why: kinds, members and lines of NavigateToCompletePaymentInformation.java dropped or edited so
// that it compiles: they name classes, kinds or library copies that the build does not hold under those names. The
// commits that changed the file give the proof for each: bbba7b44.
package app.payment.selection;
import n7.e0_2;
public final class NavigateToCompletePaymentInformation implements e0_2 {
    public final int a() {
    }
}
