/*
 * Describes a featured reward that costs burnPointsNumber points, with an optional linked product
 * or reward, teasing fields, and defaults for everything except its points and dates.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a reward can be passed through a Bundle or Intent.
 */
@Parcelize
data class FeaturedReward(
    val burnPointsNumber: Int,
    val activationDate: ZonedDateTime,
    val expirationDate: ZonedDateTime,
    val product: Product? = null,
    val reward: RewardSimple? = null,
    val teasingImageUrl: String? = null,
    val remainingPoints: Int = 0,
    val teasingLabel: String = "",
    val isTeasing: Boolean = false
) : Parcelable
