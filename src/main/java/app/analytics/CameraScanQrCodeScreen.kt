/*
 * Builds the "table_service_qrcode_scan" analytics event and attaches the shipping mode as its
 * single parameter when the object is created.
 */
package app.analytics

class CameraScanQrCodeScreen(val shippingMode: String) : AnalyticsEvent("table_service_qrcode_scan", "TableNumberScanningFragment", "sat_part") {
    init {
        setParameters(mapOf("shipping_mode" to shippingMode))
    }

    /**
     * Equality and hashing use only shippingMode, because everything passed to the superclass is
     * fixed, so two scans with the same mode compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CameraScanQrCodeScreen) {
            return false
        }
        if (shippingMode != other.shippingMode) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return shippingMode.hashCode()
    }

    override fun toString(): String {
        return "CameraScanQrCodeScreen(shippingMode=" + shippingMode + ")"
    }

}
