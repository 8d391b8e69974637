/*
 * Five serializable grade constants, with a lookup from nullable text.
 */
package fr.rallelix.mcdplus.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class Nutriscore {
    A, B, C, D, E;

    companion object {
        /**
         * Null gives null; input is uppercased first, so "b" returns B, while an unknown letter
         * throws IllegalArgumentException.
         */
        fun valueOf(name: String?): Nutriscore? = name?.uppercase()?.let { enumValueOf<Nutriscore>(it) }
    }
}
