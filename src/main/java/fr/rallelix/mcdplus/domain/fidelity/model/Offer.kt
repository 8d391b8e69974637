/*
 * Immutable offer record that can be passed between Android components as a Parcelable and encoded
 * with kotlinx.serialization, with its end time going through a custom ZonedDateTime serializer.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import android.os.Parcelable
import androidx.annotation.Keep
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import serializers.ZonedDateTimeSerializer

/**
 * Only choices, realOffer and eligible have defaults, so every other field must be given when
 * constructing or decoding.
 */
@Keep
@Parcelize
@Serializable
data class Offer(
    val ref: String,
    val label: String,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val endsAt: ZonedDateTime,
    val pictureUrl: String?,
    val legalNotice: String,
    val choices: List<OfferChoice> = emptyList(),
    val cappingGroups: List<CappingGroup>,
    val realOffer: Boolean = true,
    val promoOrigin: OfferOrigin,
    val promoOperationType: PromoOperationType,
    val eligible: Boolean = true,
) : Parcelable
