/*
 * Describes the cart banner's UI state and flattens it into a Parcel, writing the cart count first
 * and the cart price second.
 */
package app.cart.banner

import android.os.Parcelable
import app.events3.UiState

/**
 * UI model for the cart banner.
 *
 * Holds the cart's [cartCount] and [cartPrice].
 */
data class CartBannerState(val cartCount: Int, val cartPrice: Double) : UiState(), Parcelable{companion object { @JvmField val CREATOR: android.os.Parcelable.Creator<app.cart.banner.CartBannerState> = app.payment.checkout.ParcelCreator(27) as android.os.Parcelable.Creator<app.cart.banner.CartBannerState>}
    /**
     * Fields go in a fixed order, an Int and then a Double, so whatever reads this parcel back
     * must read them in that same order.
     */
    override fun describeContents(): Int { return 0 } override fun writeToParcel(dest: android.os.Parcel, flags: Int) { run { dest.writeInt(cartCount) }
        run { dest.writeDouble(cartPrice) }}}
