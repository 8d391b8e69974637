package app.loyalty2

import android.os.Parcel
import android.os.Parcelable
import app.payment.webflow.CardStateBase
import app.util.TypedParcelCreator

/**
 * The wallet view model's state (LoyaltyViewModel2 starts in WalletState(false, true)): whether the
 * wallet has loaded, and whether it is shown (the state sync sets it to whether the user has enrolled).
 */
data class WalletState(
    val isLoaded: Boolean,
    val visible: Boolean
) : CardStateBase() {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * TypedParcelCreator kind 12 reads the two flags back in this order, each as an int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isLoaded) 1 else 0)
        dest.writeInt(if (visible) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletState> = TypedParcelCreator(12) as Parcelable.Creator<WalletState>
    }
}
