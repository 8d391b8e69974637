// Left out of the build (build/left-out.txt): the first commit's lines that the built AccountViewModel.java no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// AccountViewModel.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: aa52db15,
// f19f378c, 74f27d5d, 3dfaced0.
package account.menu;
import alerts.ErrorAlertState;
import analytics.AnalyticsTracker;
import consent.ConsentRepository;
import dao.DaoProvider;
public final class AccountViewModel extends ErrorHandlingViewModel {
    public final ConsentRepository consentRepository;
    public AccountViewModel(
            ConsentRepository consentRepository
    ) {
        super(savedStateHandle, InitialAccountState.INSTANCE, 4);
    }
}
