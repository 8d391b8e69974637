package app.ordersteps

/** The order steps under the package the pod choice's view model imports: order.pods.OrderStep. */
typealias OrderStep = order.pods.OrderStep
