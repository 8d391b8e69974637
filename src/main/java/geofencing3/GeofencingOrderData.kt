/*
 * Holds one order's reference, state flags and radius for geofencing.
 */
package geofencing3

data class GeofencingOrderData(
    val orderRef: String,
    val isDriving: Boolean,
    val isInjected: Boolean,
    val isEta: Boolean,
    val radius: Float
)
