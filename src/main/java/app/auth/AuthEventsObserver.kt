package app.auth

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * The observer of authentication events that MainActivity gets from Koin and adds to its
 * lifecycle, so it lives exactly as long as the activity.
 *
 * MainActivity only registers it; nothing in the project emits authentication events to an
 * activity or says what the activity does on one, so it overrides no lifecycle callback yet.
 */
class AuthEventsObserver : DefaultLifecycleObserver
