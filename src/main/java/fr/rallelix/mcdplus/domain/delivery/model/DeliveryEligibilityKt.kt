/*
 * Extension queries on DeliveryEligibility that tell whether any vendor accepts the address, and
 * which reason a given vendor reported.
 */
@file:JvmName("DeliveryEligibilityKt")

package fr.rallelix.mcdplus.domain.delivery.model

fun DeliveryEligibility.anyEligible(): Boolean = when {
    deliveryAddressEligibilityVendor.isEmpty() -> false
    else -> deliveryAddressEligibilityVendor.any { it.eligible }
}

/**
 * The vendor name match ignores case, and the result is null when no entry matches it.
 */
fun DeliveryEligibility.firstReason(vendor: String = "uberdirect"): EligibilityReason? = deliveryAddressEligibilityVendor
    .asSequence()
    .filter { it.vendor.equals(vendor, ignoreCase = true) }
    .map { it.reason }
    .firstOrNull()
