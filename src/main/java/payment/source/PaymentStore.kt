package payment.source

/**
 * The payment source kept between two attempts at the same order (CheckoutFlow.checkout reads it, left out;
 * OrderSubmitter.finalize forgets it once the order is paid; the ANCV service keeps a part-paid order's balance in it,
 * PaymentMethodViewModel reads it). The class under another name: binding.ServiceBindingHolder, its `source`.
 */
typealias PaymentStore = binding.ServiceBindingHolder
