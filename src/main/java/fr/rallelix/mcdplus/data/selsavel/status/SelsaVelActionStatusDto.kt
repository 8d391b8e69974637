package fr.rallelix.mcdplus.data.selsavel.status

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Whether marketing operations are running (MarketingConsentApi.getActiveStatus). Written: the class exists nowhere;
 * its one field is the one its reader, app.locality.DtoMapper, takes (`active`).
 */
@Keep
@Serializable
data class SelsaVelActionStatusDto(
    val active: Boolean,
)
