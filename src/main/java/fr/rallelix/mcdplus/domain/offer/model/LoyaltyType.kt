/*
 * Models the loyalty variants as a sealed interface that kotlinx.serialization can serialize and
 * Parcelize can parcel.
 */
package fr.rallelix.mcdplus.domain.offer.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Keep
sealed interface LoyaltyType : Parcelable {
    @Serializable
    @Parcelize
    data class CartBonusWithCondition(
        val amount: Double,
    ) : LoyaltyType

    @Serializable
    @Parcelize
    data object LoyaltyBonusWithCondition : LoyaltyType

    @Serializable
    @Parcelize
    data object LoyaltyBonusWithoutCondition : LoyaltyType
}
