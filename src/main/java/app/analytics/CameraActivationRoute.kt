/*
 * Camera activation screen destination whose analytics parameters, set once at construction, carry
 * the shipping mode and camera consent state.
 */
package app.analytics

data class CameraActivationRoute(
    val shippingMode: String,
    val isFirstCameraConsentRequest: Boolean
) : AnalyticsNavDestination(
    routeName = "camera_activation_screen",
    screenName = "TableNumberScanningFragment",
    categoryName = "sat_part"
) {
    init {
        // The Boolean goes out as text: true gives "first request", false gives "not first
        // request".
        addParameters(mapOf(
            "category_name" to "command_part",
            "shipping_mode" to shippingMode,
            "first_camera_consent_request" to if (isFirstCameraConsentRequest) "first request" else "not first request"
        ))
    }

    override fun toString(): String {
        return "CameraActivationScanning(shippingMode=$shippingMode, isFirstCameraConsentRequest=$isFirstCameraConsentRequest)"
    }
}
