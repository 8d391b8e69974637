/*
 * View model whose state starts at TrustedDevicesInitial. Its constructor stores its four
 * collaborators, starts work through CoroutineLauncher.a and records TrustedDevicesEvent.a with
 * the tracker. onError answers false for every exception and state.
 */
package app.trusteddevices;

import androidx.lifecycle.SavedStateHandle;

import app.analytics2.SessionCleaner;
import app.booking.BookingSuspendLambda;
import app.cards.ui.LambdaDispatcher;
import app.concurrency.ErrorHandlingViewModel;
import app.events.TrustedDevicesEvent;
import app.events3.UiState;
import app.ui3.CoroutineLauncher;

import kotlin.coroutines.Continuation;

import devices.MembershipBonusesSource;
import devices.MembershipPointsSource;

import tracking.AnalyticsTracker;

public final class TrustedDevicesViewModel extends ErrorHandlingViewModel {
    public final SessionCleaner analytics;
    public final MembershipBonusesSource deviceRepository;
    public final AnalyticsTracker navigator;
    public final MembershipPointsSource sessionRepository;

    public TrustedDevicesViewModel(SavedStateHandle savedStateHandle, MembershipBonusesSource membershipBonusesSource, MembershipPointsSource membershipPointsSource, SessionCleaner sessionCleaner, AnalyticsTracker analyticsTracker) {
        super(savedStateHandle, TrustedDevicesInitial.INSTANCE, 4);
        this.deviceRepository = membershipBonusesSource;
        this.sessionRepository = membershipPointsSource;
        this.analytics = sessionCleaner;
        this.navigator = analyticsTracker;
        // The launch starts before the tracking call, and both happen once per constructed view
        // model.
        CoroutineLauncher.a(this, new LambdaDispatcher(this, 26), new BookingSuspendLambda(this, null, 5));
        analyticsTracker.track(TrustedDevicesEvent.a);
    }

    /**
     * Returns Boolean.FALSE at once, without suspending, whatever the exception or current state.
     */
    @Override // app.concurrency.ErrorHandlingViewModel
    public final Object onError(Exception exc, UiState uiState, Continuation continuation) {
        return Boolean.FALSE;
    }
}
