package payment

/**
 * The store of the payment source that binding.ServiceBindingHolder implements (exists nowhere; its `source` is the
 * holder's own field). Written from that one built implementer: no member is called through this type.
 */
interface PaymentStore
