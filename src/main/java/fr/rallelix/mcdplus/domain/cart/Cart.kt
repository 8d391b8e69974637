/*
 * Models a cart made of standalone product entries, offer bundles and an optional donation. It
 * derives the totals, the donation amount and the loyalty points when the cart is built. Prices
 * are summed in whole cents through MoneyUtils and then divided by 100. Capping checks compare
 * entry quantities with the limits of a catalog product's or offer's capping groups. Derived
 * values are ignored on parcel, so they are recomputed from the three constructor fields.
 */
package fr.rallelix.mcdplus.domain.cart

import android.os.Parcelable
import androidx.annotation.Keep
import app.product.SerializableParcelableBase
import app.product.CappingGroup
import app.product.CumulativeCapping
import app.product.NonCumulativeCapping
import app.ui2.MoneyUtils
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import fr.rallelix.mcdplus.domain.offer.model.OfferType
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.math.ceil

@Keep
@Serializable
@Parcelize
data class Cart(
    val productEntries: List<CartEntry.Product> = emptyList(),
    val offerBundles: List<CartEntry.OfferEntriesBundle> = emptyList(),
    val donation: Donation? = null
) : Parcelable {

    @IgnoredOnParcel
    private val allCartEntries: List<CartEntry> = offerBundles + productEntries

    @IgnoredOnParcel
    val totalPriceWithoutDonation: Double =
        getEntriesTotalPrice(productEntries) + getOffersTotalPrice(offerBundles)

    @IgnoredOnParcel
    val donationAmountInCents: Int =
        when (donation) {
            is NoDonation -> MoneyUtils.toCents(ceil(totalPriceWithoutDonation)) - MoneyUtils.toCents(totalPriceWithoutDonation)
            is AmountDonation -> MoneyUtils.toCents(donation.amount)
            else -> 0
        }

    @IgnoredOnParcel
    val donationAmount = donationAmountInCents / 100.0

    @IgnoredOnParcel
    val totalUsedPoints: Int = productEntries
        .filter { it.reward != null }
        .sumOf { it.quantity * (it.reward?.nbPoints ?: 0) }

    fun isQuantityReached(catalogProduct: CatalogProduct) =
        isQuantityReached(capping = catalogProduct.cappingGroups, ignoreNonCumulCappings = false)

    fun isQuantityReached(productOffer: ProductOffer) =
        isQuantityReached(productOffer.capping)

    /**
     * For a null or non-cumulative capping, the quantity counts as reached as soon as any offer
     * bundle is in the cart.
     */
    private fun isQuantityReached(capping: SerializableParcelableBase?): Boolean =
        if (capping is CumulativeCapping) isQuantityReached(capping.cappingGroups, true)
        else offerBundles.isNotEmpty()

    // Subtracts the quantity of every cart entry from the remaining limit of each matching capping group;
    // the quantity is reached as soon as one group has no remaining quantity left.
    private fun isQuantityReached(capping: List<CappingGroup>?, ignoreNonCumulCappings: Boolean): Boolean =
        capping?.associate { cappingGroup -> cappingGroup.id to cappingGroup.maxLimit }
            ?.toMutableMap()
            ?.apply {
                allCartEntries.forEach {
                    // This return exits the whole check with true, so on the offer path any
                    // non-cumulative entry blocks further offers.
                    if (ignoreNonCumulCappings && it.capping is NonCumulativeCapping) return true
                    val cumulCapping = it.capping as? CumulativeCapping
                    // computeIfPresent leaves groups of the checked item untouched when no entry
                    // shares them; a limit of 3 with entries of 2 and 1 reaches 0.
                    cumulCapping?.cappingGroups?.forEach { cappingGroup ->
                        this.computeIfPresent(cappingGroup.id) { _, qty ->
                            qty - it.quantity
                        }
                    }
                }
            }
            ?.let { cap ->
                if (cap.isEmpty()) false
                else cap.any { it.value <= 0 }
            } ?: false

    private fun getEntriesTotalPrice(entries: List<CartEntry.Product>) =
        entries
            .filter { it.reward == null }
            .sumOf { MoneyUtils.toCents(it.totalCartEntryPrice()) } / 100.0

    private fun getOffersTotalPrice(offers: List<CartEntry.OfferEntriesBundle>) =
        offers.sumOf { MoneyUtils.toCents(it.totalPrice) } / 100.0

    fun canBeValidated(): Boolean =
        if (!isEmpty()) {
            // A non-empty cart with a zero total is valid only when none of its bundles is a
            // loyalty offer.
            totalPriceWithoutDonation > 0 || offerBundles.all { it.productOffer.offerType !is OfferType.Loyalty }
        } else false

    fun containsOnlyLoyaltyOffers() =
        productEntries.isEmpty() && offerBundles.all { it.productOffer.offerType is OfferType.Loyalty }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilt on every access, with bundle products appended after standalone entries.
     */
    val allProductEntries: List<CartEntry.Product>
        get() = productEntries + offerBundles.map { it.products }.flatten()

    /**
     * Bundles that have no products do not make the cart non-empty.
     */
    fun isEmpty(): Boolean = productEntries.isEmpty() && offerBundles.all { it.products.isEmpty() }
}
