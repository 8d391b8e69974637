/*
 * Two offer origins, each carrying its own name as its origin string.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import androidx.annotation.Keep

@Keep
internal enum class OfferOrigin(val origin: String) {
    GAME("GAME"),
    STANDARD("STANDARD");
}
