package app.analytics3

/**
 * The attribution events under the names AdjustTracker builds them by: the app.analytics3 events of the same
 * event tokens (AddToCart, OrderConfirm ...); the event objects' one instance is read as an enum constant
 * (AppInstallEvent.APP_INSTALL).
 */
typealias AddToCartEvent = AddToCart
typealias OrderConfirmEvent = OrderConfirm
typealias OrderConfirmClickAndCollectEvent = OrderConfirmClickAndCollect
typealias OrderConfirmDeliveryEvent = OrderConfirmDelivery
typealias AppInstallEvent = AppInstall
typealias AppMigratedEvent = AppMigrated
typealias AppUpdatedEvent = AppUpdated

val AppInstall.APP_INSTALL: AppInstall get() = this
val AppMigrated.APP_MIGRATED: AppMigrated get() = this
val AppUpdated.APP_UPDATED: AppUpdated get() = this
