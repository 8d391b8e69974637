/*
 * Data-class key that equals and hashes by both references together.
 */
package app.delivery.cgu2

data class PartnerCGUStoreKey(
    val customerRef: String,
    val partnerRef: String,
)
