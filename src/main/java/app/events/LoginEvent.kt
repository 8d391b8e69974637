package app.events

/**
 * The login screen's screen events; [RESUMED], the screen shown again (LoginFragment.onResume). No tracker maps it yet.
 */
sealed class LoginEvent : UserEvent() {
    data object RESUMED : LoginEvent()
}
