package app.events

/**
 * How a restaurant's QR code was scanned: with the app's own scanner or with the device's camera app (a link).
 */
enum class ScanSource {
    IN_APP_SCAN,
    DEVICE_SCAN,
}
