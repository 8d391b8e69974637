/*
 * Carries start and end day values together as one parcelable value.
 */
package fr.rallelix.mcdplus.domain.security.password

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PasswordExpirationPopInDay(
    val start: Int,
    val end: Int
) : Parcelable
