package app.passwordcheck

import app.base.BaseUiEvent

/**
 * The password check's events, as the screen (PasswordCheckScreen.kt) and the view model name them. Written from
 * those callers: the password was verified, it was not (the view model's onError), or the sheet closes.
 */
sealed class UiEvents : BaseUiEvent() {
    data object OnPasswordVerified : UiEvents()
    data object OnPasswordNotVerified : UiEvents()
    data object OnClose : UiEvents()
}
