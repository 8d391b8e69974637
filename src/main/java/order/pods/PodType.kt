package order.pods

/** The order's steps (OrderStep: OrderStepProcessor.processStep takes one), under the name
 *  PaymentCardRegistrationViewModel imports (PodType.GUEST_PAYMENT_METHOD). */
typealias PodType = OrderStep
