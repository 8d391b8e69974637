package app.ui.delivery

/**
 * Subclasses supply the DeliveryEligibilityErrorInfo to act on.
 *
 * (Was a Java class with an abstract getter; its Kotlin subclasses Loaded, Loading and
 * PendingRestaurantSelection declare `override val info`, which a Kotlin property can only
 * override on a Kotlin base. Sealed: the eligibility texts, app.ui3.DeliveryEligibilityContent, take a `when`
 * over its three kinds with no else.)
 */
sealed class DeliveryEffectSource {

    abstract val info: DeliveryEligibilityErrorInfo
}
