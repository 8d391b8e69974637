package app.cart

/**
 * What PaymentMethodViewModel takes as its `cartRepository` (exists nowhere): it reads only `holder`, as the
 * payment store (binding.ServiceBindingHolder) whose source is the part-paid order's PaymentContext. Written from
 * that one call.
 */
class CartLocalSource(@JvmField val holder: Any?)
