package app.guest2

/**
 * The guest account side that GuestAccountRepository stands for in Koin (OrderMapper, OrderRemoteDataSource
 * take it under this type).
 * Written: the interface exists nowhere. GuestAccountRepository overrides nothing of it; OrderMapper's
 * getGuestSecurityKey(orderRef) is not declared here: no project class holds a guest's order security keys,
 * so no implementer could answer it.
 */
interface GuestAccountSource
