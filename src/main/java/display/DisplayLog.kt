package display

/**
 * Log tag of the display helpers (display cutout lookup in DeviceCompat).
 */
object DisplayLog {
    const val TAG = "DisplayCompat"
}
