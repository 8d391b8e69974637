/*
 * Holds one product offer as an immutable value that Android can pass through a Parcel and
 * kotlinx.serialization can encode, with the end time and the polymorphic capping handled by their
 * own serializers.
 */
package fr.rallelix.mcdplus.domain.offer.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.product.SerializableParcelableBase
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable
import serializers.ZonedDateTimeSerializer
import java.time.ZonedDateTime

/**
 * Fields with defaults (choices empty, realOffer and eligible true, priority DEFAULT) may be left
 * out of the input; every other field must be present, with pictureUrl the only nullable one.
 */
@Keep
@Parcelize
@Serializable
data class ProductOffer(
    val ref: String,
    val label: String,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val endsAt: ZonedDateTime,
    val pictureUrl: String?,
    val legalNotice: String,
    val choices: List<OfferChoice> = emptyList(),
    val capping: @Polymorphic SerializableParcelableBase,
    val realOffer: Boolean = true,
    val eligible: Boolean = true,
    val priority: Priority = Priority.DEFAULT,
    val offerType: OfferType
) : Offer, Parcelable
