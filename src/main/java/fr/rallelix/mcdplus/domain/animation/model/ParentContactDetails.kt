/*
 * Parent contact fields carried with a booking; @Keep stops shrinking from removing or renaming
 * them.
 */
package fr.rallelix.mcdplus.domain.animation.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ParentContactDetails(
    val firstname: String,
    val lastname: String,
    val email: String,
    val phoneNumber: String,
) : Parcelable
