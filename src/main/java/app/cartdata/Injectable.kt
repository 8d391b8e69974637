package app.cartdata

/**
 * What Koin hands the delivery CGU stores (CartStore, CartDataSource) next to Analytics.
 * app.delivery.cgu2.ServiceDependencies implements it. It has no members: no caller reads one.
 */
interface Injectable
