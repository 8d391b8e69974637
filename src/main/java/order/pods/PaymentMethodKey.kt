package order.pods

/** Adapter: DorneVexViewModel asks the order's steps for the guest's payment method step by this name (OrderStep). */
typealias PaymentMethodKey = OrderStep
