package account.menu

import app.common.mvi.PersonalizeBase

/**
 * Account screen event sent after sign-out, once the session's caches are cleared:
 * AccountFragmentCallback restarts the app (R.id.restart_app).
 */
object NavigateToHome : PersonalizeBase()
