package app.ui2

/**
 * What the order being prepared is (RecapHolder holds it): ordering an earlier order again
 * ([app.order.Reorder]) or a new order ([app.order.RecapMode.INITIAL]).
 */
abstract class OrderAction
