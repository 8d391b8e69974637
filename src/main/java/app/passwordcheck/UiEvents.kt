package app.passwordcheck

import app.base.BaseUiEvent

/**
 * The password check's events (PasswordCheckViewModel sends them; PasswordCheckScreen binds each to one callback).
 * Written from those callers.
 */
sealed class UiEvents : BaseUiEvent() {
    /** The backend accepted the password. */
    object OnPasswordVerified : UiEvents()

    /** The backend refused the password, or could not check it. */
    object OnPasswordNotVerified : UiEvents()

    /** The check is left without an answer. */
    object OnClose : UiEvents()
}
