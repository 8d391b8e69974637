package fr.rallelix.mcdplus.domain.payment.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@Keep
data class LastPaymentMethod constructor(
    val userRef: String,
    val type: PaymentType,
    val id: String = ""
) : Parcelable {
    // Two methods are considered equal when they belong to the same user reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastPaymentMethod) return false
        // type and id are ignored, so a different method for the same user still compares equal.
        return userRef == other.userRef
    }

    /**
     * Uses userRef only to stay consistent with equals in hash-based collections.
     */
    override fun hashCode(): Int = userRef.hashCode()
}
