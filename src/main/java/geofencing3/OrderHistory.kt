package geofencing3

/**
 * The geofencing injection status history kept per order ref (GeofencingStatusProvider records one
 * entry per status update); null for an order with no recorded update.
 */
interface OrderHistory {
    fun getStatusHistory(orderRef: String): GeofencingInjectionStatusHistory?
}
