// Left out of the build (build/left-out.txt): the first commit's lines that TrustedDevicesViewModel.java no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of
// TrustedDevicesViewModel.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 8bb6643b, 3dfaced0.
package app.trusteddevices;
public final class TrustedDevicesViewModel extends ErrorHandlingViewModel {
    public TrustedDevicesViewModel(SavedStateHandle savedStateHandle, MembershipBonusesSource membershipBonusesSource, MembershipPointsSource membershipPointsSource, SessionCleaner sessionCleaner, AnalyticsTracker analyticsTracker) {
        analyticsTracker.f(TrustedDevicesEvent.a);
    }
}
