/*
 * Parcelable birthday cake with a display name, identified by a Ref value class wrapping its
 * string id.
 */
package fr.rallelix.mcdplus.domain.animation.birthday.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class BirthdayCake(
    val ref: Ref,
    val name: String
) : Parcelable {
    @Parcelize
    @JvmInline
    value class Ref(val value: String) : Parcelable
}
