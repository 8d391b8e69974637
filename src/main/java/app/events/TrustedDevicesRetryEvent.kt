package app.events

import app.ui2.StringUtils2

/** The user's retry of the trusted devices' loading (LoadTrustedDevicesAction kind 1), a user action. */
data object TrustedDevicesRetryEvent : StringUtils2()
