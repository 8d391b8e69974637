package app.orderstep

/** Adapter: the order steps (order.pods.OrderStep, which OrderStepProcessor.processStep takes) under the name the marketing step's view model imports. */
typealias OrderStepType = order.pods.OrderStep
