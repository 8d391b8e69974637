/*
 * Parcelable UI model for a token pack that is bought with loyalty points, and can be converted to
 * the LoyaltyTokenPack entity. writeToParcel and CREATOR must keep the same field order.
 */
package fr.rallelix.mcdplus.ui.loyalty.game

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import loyalty.tokens.LoyaltyTokenPack

@Keep
data class GameTokenPackUiModel(
    val tokenPackId: String,
    val loyaltyPointsToBurn: Int,
    val tokensToEarn: Int,
    val isEnable: Boolean
) : Parcelable {

    /**
     * isEnable has no counterpart in the entity and is dropped.
     */
    internal fun toEntity() = LoyaltyTokenPack(
        id = tokenPackId,
        loyaltyPointsCost = loyaltyPointsToBurn,
        tokenNumber = tokensToEarn
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tokenPackId)
        dest.writeInt(loyaltyPointsToBurn)
        dest.writeInt(tokensToEarn)
        // The Boolean is stored as 1 or 0; CREATOR maps only 1 back to true.
        dest.writeInt(if (isEnable) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameTokenPackUiModel> = object : Parcelable.Creator<GameTokenPackUiModel> {
            override fun createFromParcel(parcel: Parcel): GameTokenPackUiModel = GameTokenPackUiModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() == 1
            )

            override fun newArray(size: Int): Array<GameTokenPackUiModel?> = arrayOfNulls(size)
        }
    }
}
