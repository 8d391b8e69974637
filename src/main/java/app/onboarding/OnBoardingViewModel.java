package app.onboarding;

import tracking.AnalyticsTracker;

import androidx.lifecycle.SavedStateHandle;

import app.concurrency.ErrorHandlingViewModel;
import app.events3.UiState;

import kotlin.coroutines.Continuation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.md.mcdonalds.gomcdo.R;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class OnBoardingViewModel extends ErrorHandlingViewModel {
    public final AnalyticsTracker analytics;

    /**
     * Where the legacy onboarding's buttons lead, collected by its fragment (p6.launchAndCollectIn) while its view is
     * started. Written from that caller and the fragment's click calls below (inferred: the web log-in, the
     * registration, and the home for a guest, the outcomes the login splash's navigation has).
     */
    public final MutableSharedFlow<NavDirections> directions = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public final void onLoginClick() {
        directions.tryEmit(new ActionOnlyNavDirections(R.id.navigate_to_login));
    }

    public final void onRegisterClick() {
        directions.tryEmit(new ActionOnlyNavDirections(R.id.navigate_to_register));
    }

    public final void onContinueAsGuestClick() {
        directions.tryEmit(new ActionOnlyNavDirections(R.id.navigate_to_home));
    }

    public OnBoardingViewModel(SavedStateHandle savedStateHandle, AnalyticsTracker analyticsTracker) {
        // The view model starts from OnboardingState(0, false), backed by the saved state handle.
        super(savedStateHandle, new OnboardingState(0, false), 4);
        this.analytics = analyticsTracker;
    }

    /**
     * Every error gets the same answer, false, without looking at it.
     */
    @Override
    public final Object onError(Exception error, UiState state, Continuation continuation) {
        return Boolean.FALSE;
    }
}
