package app.cart3

import android.os.Parcel
import android.os.Parcelable
import app.events3.UiState
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.model.CartTipsProduct

/**
 * The cart recap screen's state (CheckoutViewModel's store; CartViewModel builds the first one
 * with an empty cart): the cart (null once a booking clears it), the tips product offered for an
 * empty cart, how many offers are available, the products no longer available, the locality, the
 * news shown on the recap, the round-up flag, the price with the donation, and the donation block.
 * Parcelled by app.payment.checkout.ParcelCreator kind 13, which reads the fields in this order.
 */
data class CartRecapViewState(
    val cart: Cart?,
    val cartProductTips: CartTipsProduct?,
    val offerAvailableCount: Int,
    val missingProducts: List<CartEntry>,
    val locality: Locality?,
    val news: Parcelable?,
    val roundUpEnabled: Boolean,
    val cartPrice: Double,
    val foundationDonationState: FoundationDonationState,
) : UiState(), Parcelable {

    override fun describeContents(): Int = 0

    /** The donation block goes last and inline (no null flag), as kind 13 reads it. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(cart, flags)
        dest.writeParcelable(cartProductTips, flags)
        dest.writeInt(offerAvailableCount)
        dest.writeInt(missingProducts.size)
        for (entry in missingProducts) {
            dest.writeParcelable(entry, flags)
        }
        dest.writeParcelable(locality, flags)
        dest.writeParcelable(news, flags)
        dest.writeInt(if (roundUpEnabled) 1 else 0)
        dest.writeDouble(cartPrice)
        foundationDonationState.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartRecapViewState> =
            app.payment.checkout.ParcelCreator(13) as Parcelable.Creator<CartRecapViewState>
    }
}
