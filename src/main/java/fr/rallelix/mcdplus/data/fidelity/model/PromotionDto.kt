/*
 * Holds one promotion as Moshi reads it from JSON, each field tied to the key in its @Json name,
 * with PromotionDtoJsonAdapter in this package doing the reading and writing.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import fr.rallelix.mcdplus.data.dto.ChoiceDto

/**
 * Only ref has no default; a missing key takes the default shown, but an explicit JSON null sets a
 * nullable field to null.
 */
@JsonClass(generateAdapter = true)
data class PromotionDto(
    @Json(name = "ref") val ref: String,
    @Json(name = "onlineText") val onlineText: String = "",
    @Json(name = "endActivationDate") val endActivationDate: String? = null,
    @Json(name = "onlineLegalNotices") val onlineLegalNotices: String? = null,
    @Json(name = "mobileLegalNotices") val mobileLegalNotices: String? = null,
    @Json(name = "pictures") val pictures: List<MultimediaViewDto>? = emptyList(),
    @Json(name = "restaurantRefs") val restaurantRefs: List<String>? = null,
    @Json(name = "choices") val choices: List<ChoiceDto>? = null,
    @Json(name = "cappingGroups") val cappingGroups: List<CappingGroupViewDto>? = null,
    @Json(name = "promoOrigine") val promoOrigine: String? = null,
    @Json(name = "promoOpeType") val promoOpeType: String? = null,
    @Json(name = "eligible") val eligible: Boolean? = null
)
