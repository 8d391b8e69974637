package account.menu

import app.events.AccountActionTaken
import app.ui2.launchDataLoad
import fr.rallelix.mcdplus.ui.account.LoadingExceptionFactory

/** Loads either the guest menu or the signed-in menu, the latter with loading and error display. */
internal suspend fun AccountViewModel.onAccountAction() {
    // When authenticated, this branch loads the guest state through launchAction; otherwise it
    // loads the signed-in state, with errors shown through LoadingExceptionFactory.
    if (daoProvider.isGuest()) {
        launch {
            loadGuestState()
        }
    } else {
        launchDataLoad(LoadingExceptionFactory()) {
            loadAccountState()
        }
    }
}

/** Posts the account-action signal. */
internal suspend fun AccountViewModel.onAccountActionTaken() {
    analyticsTracker.track(AccountActionTaken)
}
