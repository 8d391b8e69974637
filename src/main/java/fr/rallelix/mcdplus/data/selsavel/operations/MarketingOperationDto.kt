/*
 * Maps a serializable marketing operation payload to the domain MarketingOperation, trimming every
 * text field and keeping absent optional ones null.
 */
package fr.rallelix.mcdplus.data.selsavel.operations

import androidx.annotation.Keep
import entities.MarketingOperation
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MarketingOperationDto(
    val name: String,
    val title: String,
    val description: String,
    val legalNotices: String?,
    val rulesLink: String?,
    val imageUrl: String,
    val gain: String?,
    val recoveryModalities: String?,
) {
    /**
     * Arguments are positional: imageUrl goes second, before title, unlike the property order
     * here.
     */
    internal fun toEntity(): MarketingOperation =
        MarketingOperation(
            name.trim(),
            imageUrl.trim(),
            title.trim(),
            description.trim(),
            legalNotices?.trim(),
            rulesLink?.trim(),
            gain?.trim(),
            recoveryModalities?.trim(),
        )
}
