package app.events

/**
 * The login screen's tracked moments: LoginFragment tracks [RESUMED] each time the screen comes back to the
 * foreground (through its view model's tracker, a screen event for the tracking front). Written from its caller:
 * the name exists nowhere; no tracker maps it yet.
 */
sealed class LoginEvent : UserEvent() {
    data object RESUMED : LoginEvent()
}
