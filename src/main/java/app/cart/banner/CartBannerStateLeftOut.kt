// Left out of the build (build/left-out.txt): the first commit's lines that the built CartBannerState.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CartBannerState.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 104ce1d6.
package app.cart.banner
data class CartBannerState(val cartCount: Int, val cartPrice: Double) : UiState(), Parcelable{companion object { @JvmField val CREATOR: android.os.Parcelable.Creator<app.cart.banner.CartBannerState> = app.payment.checkout.ParcelCreator(27)}
    override fun describeContents(): Int { return 0 } override fun writeToParcel(dest: android.os.Parcel, flags: Int) { run { dest.writeInt(cartCount) }
        run { dest.writeDouble(cartPrice) }}}
