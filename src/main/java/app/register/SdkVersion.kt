package app.register

import android.os.Build

/** Checks of the device's API level against the features that need one. */
object SdkVersion {
    /** Android 8 (API 26) or later: foreground services are started with startForegroundService. */
    val isoTimeFieldDigit: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    /** Android 12 (API 31) or later: LocationManager.hasProvider is available. */
    val supportsProviderCheck: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    /**
     * Android 10 (API 29) or later: background location is a permission of its own
     * (ACCESS_BACKGROUND_LOCATION). Written from its one reader, LocationPermissions'
     * getPermissionName, which falls back to the fine location permission otherwise.
     */
    val hasBackgroundLocation: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /** Android 13 (API 33) or later: posting notifications is a runtime permission (POST_NOTIFICATIONS). */
    val supportsNotificationPermission: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /** Android 9 (API 28) or later: PackageInfo gives the long version code (getLongVersionCode). Read by Java as a field. */
    @JvmField
    val supportsLongVersionCode: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    /**
     * Android 13 (API 33) or later: web views darken pages with algorithmic darkening (older ones use a force-dark
     * strategy). Written from its one reader, WebView.applyDarkMode, which picks between the two by it.
     */
    val supportsAlgorithmicDarkening: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /** Android 13 (API 33) or later: the typed Bundle getters (getParcelable with a class). */
    val isApi33OrHigher: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /** Android 9 (API 28) or later: ImageDecoder decodes a picked image (the staff card's photo, ResultCallback). */
    val supportsImageDecoder: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
}
