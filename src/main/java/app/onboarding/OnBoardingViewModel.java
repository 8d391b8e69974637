package app.onboarding;

import tracking.AnalyticsTracker;

import androidx.lifecycle.SavedStateHandle;

import app.concurrency.ErrorHandlingViewModel;
import app.events3.UiState;

import kotlin.coroutines.Continuation;

public final class OnBoardingViewModel extends ErrorHandlingViewModel {
    public final AnalyticsTracker analytics;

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
