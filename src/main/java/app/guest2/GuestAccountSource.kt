package app.guest2

/**
 * The guest account side that GuestAccountRepository stands for in Koin (OrderMapper, OrderRemoteDataSource
 * take it under this type).
 * Written: the interface exists nowhere; its one member is the one OrderMapper calls.
 */
interface GuestAccountSource {
    /**
     * The security key kept on this device for the order [orderRef], or null when none is kept. OrderMapper
     * falls back to it when the server's order has no security key (a guest's order).
     */
    fun getGuestSecurityKey(orderRef: String): String?
}
