/*
 * Account view model that starts from InitialAccountState and keeps the analytics, restaurant,
 * DAO, session and version collaborators it is built with. Its only logic here is onError, which
 * turns a loading failure into an error alert event and reports whether it dealt with the
 * exception.
 */
package account.menu;

import androidx.lifecycle.SavedStateHandle;

import alert.ErrorAlertState;

import tracking.AnalyticsTracker;

import app.payment.webflow.FunctionAdapter2;

import app.version.VersionProvider;

import app.dao.DaoProvider;

import fr.rallelix.mcdplus.ui.account.AccountExceptions;

import kotlin.coroutines.Continuation;

import restaurant.RestaurantRepository;

import app.events3.UiState;

import app.analytics2.RestaurantSelector;
import app.analytics2.SessionCleaner;

import app.concurrency.ErrorHandlingViewModel;

public final class AccountViewModel extends ErrorHandlingViewModel {
    public final AnalyticsTracker analyticsTracker;
    public final RestaurantSelector restaurantSelector;
    public final DaoProvider daoProvider;
    public final SessionCleaner sessionCleaner;
    public final RestaurantRepository restaurantRepository;
    public final VersionProvider consentRepository;

    public AccountViewModel(
            SavedStateHandle savedStateHandle,
            AnalyticsTracker analyticsTracker,
            RestaurantSelector restaurantSelector,
            DaoProvider daoProvider,
            SessionCleaner sessionCleaner,
            RestaurantRepository restaurantRepository,
            VersionProvider consentRepository
    ) {
        // The saved-state handle and the initial state go to ErrorHandlingViewModel before any
        // field is assigned.
        super(savedStateHandle, InitialAccountState.INSTANCE);
        this.analyticsTracker = analyticsTracker;
        this.restaurantSelector = restaurantSelector;
        this.daoProvider = daoProvider;
        this.sessionCleaner = sessionCleaner;
        this.restaurantRepository = restaurantRepository;
        this.consentRepository = consentRepository;
    }

    @Override
    public final Object onError(Exception exception, UiState uiState, Continuation continuation) {
        // Only AccountExceptions.LoadingException is handled. It sends an ErrorAlertState built
        // with a FunctionAdapter2 bound to this view model, and the method answers true. Any other
        // exception yields false and posts nothing.
        boolean handled;
        if (exception instanceof AccountExceptions.LoadingException) {
            sendEvent(new ErrorAlertState(
                    null,
                    new FunctionAdapter2(this, 19),
                    3
            ));
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
