/*
 * Parcelable birthday gift that a restaurant offers, identified by a wrapped reference string and
 * carrying a display name.
 */
package fr.rallelix.mcdplus.domain.animation.birthday.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BirthdayGift(
    val ref: Ref,
    val name: String,
) : Parcelable {
    /**
     * Keeps gift references a distinct type from plain strings.
     */
    @JvmInline
    @Parcelize
    value class Ref(val value: String) : Parcelable
}
