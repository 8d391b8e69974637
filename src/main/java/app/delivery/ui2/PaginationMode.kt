package app.delivery.ui2

/**
 * How much of the trusted-device list the screen shows: MINIMUM a first few rows, ALL every row
 * (LoadTrustedDevicesAction toggles between the two), NONE no paging control. Parcelled by name
 * (app.payment.checkout.ParcelCreator kind 3).
 */
enum class PaginationMode {
    ALL,
    MINIMUM,
    NONE,
}
