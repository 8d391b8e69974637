package app.notifications2

import app.webbridge.SessionLambda

/**
 * The two actions of the older notifications screen's view model, which the first commit's CustomerNotFoundChecker
 * does not hold (its callers: ManageNotificationsObserver and NotificationSwitchListener). Written from them and from
 * the pieces beside it: the initial state asks for the user, whose load (accountRepository, the account menu's user)
 * gives [Loaded]; a switch's change is saved by app.webbridge.SessionLambda (the profile's SMS or e-mail flag, then
 * ProfileUpdated). A failure goes to onError (CustomerOrTokenNotFound: AncvErrorCode).
 */
fun CustomerNotFoundChecker.fetchUser() = launch {
    send(Loaded(accountRepository.fetch()))
}

fun CustomerNotFoundChecker.updateNotificationPreference(item: SessionMode, isChecked: Boolean) = launch {
    SessionLambda(isChecked, mode = item, checker = this@updateNotificationPreference).invoke(stateStore.state)
}
