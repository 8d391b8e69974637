package fr.rallelix.mcdplus.domain.order.model

import android.os.Parcelable
import androidx.annotation.Keep
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

/**
 * Loyalty points a guest order earned and that the guest can still claim by signing up, until the
 * expiration date.
 */
@Keep
@Parcelize
data class ObdaFenClaimPoints(
    val expirationDate: LocalDate,
    val points: Int,
) : Parcelable
