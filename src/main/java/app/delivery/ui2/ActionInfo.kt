package app.delivery.ui2

/** Why the trusted devices are loaded (LoadTrustedDevicesAction): at the screen's start, or on the user's retry. */
enum class ActionInfo { AUTOMATIC, USER_TRIGGERED }
