package app.model

/**
 * The SDK initializers that the Application runs at start, in order.
 */
class InitializerHolder(val initializers: List<Any>)
