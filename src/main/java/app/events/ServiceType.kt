package app.events

/**
 * How the order is served; events send the constant's name as their "shipping_mode" parameter.
 */
enum class ServiceType {
    TABLE_SERVICE,
}
