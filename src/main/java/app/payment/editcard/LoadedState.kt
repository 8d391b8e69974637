/*
 * Represents the loaded edit screen: the card plus whether the update button shows progress.
 * Equality and hash use both fields. For parceling it writes the card and then the flag as 1 or 0.
 * Reading back goes through ParcelCreatorDispatcher(8), which has to read the two values in that
 * same order.
 */
package app.payment.editcard

import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import app.animation2.ParcelCreatorDispatcher
import app.payment.webflow.CardStateBase

public class LoadedState(public val walletCard: WalletCard, public val isUpdateBtnLoading: Boolean) : CardStateBase() {
    public override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return this === other || !(other !is LoadedState || walletCard != other.walletCard || isUpdateBtnLoading != other.isUpdateBtnLoading)
    }

    override fun hashCode(): Int {
        val hashCode = walletCard.hashCode()
        return hashCode * 31 + isUpdateBtnLoading.hashCode()
    }

    override fun toString(): String {
        return "Loaded(walletCard=$walletCard, isUpdateBtnLoading=$isUpdateBtnLoading)"
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(walletCard, flags)
        dest.writeInt(if ((isUpdateBtnLoading)) 1 else 0)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<LoadedState> = ParcelCreatorDispatcher(8) as Parcelable.Creator<LoadedState>
    }
}
