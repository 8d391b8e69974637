/*
 * Parcelable identity of the birthday child: first name, last name and birth date.
 */
package fr.rallelix.mcdplus.domain.animation.birthday.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

@Keep
@Parcelize
data class ChildInfo(
    val firstname: String,
    val lastname: String,
    val birthDate: LocalDate,
) : Parcelable
