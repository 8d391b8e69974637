package account.menu

import app.common.mvi.PersonalizeBase

/** Account screen event sent after sign-out, once the session's caches are cleared: go back to home. */
object NavigateToHome : PersonalizeBase()
