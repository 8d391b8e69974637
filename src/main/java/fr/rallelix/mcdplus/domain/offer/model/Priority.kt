/*
 * Defines two parcelable, serializable offer priorities with an internal integer rank.
 */
package fr.rallelix.mcdplus.domain.offer.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Keep
@Parcelize
enum class Priority : Parcelable {
    CLV, DEFAULT;

    companion object {
        /**
         * CLV ranks -1, below DEFAULT at 0; adding a constant needs a branch here.
         */
        internal val Priority.priorityComparable: Int
            get() = when (this) {
                CLV -> -1
                DEFAULT -> 0
            }
    }
}
