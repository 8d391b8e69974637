package fr.rallelix.mcdplus.domain.restaurant.model

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class BusinessStatus {
    /**
     * The restaurant is unavailable.
     */
    UNAVAILABLE,
    /**
     * The restaurant is closed.
     */
    CLOSED,
    /**
     * The restaurant is temporarily closed.
     */
    CLOSED_TEMPORARILY,
    /**
     * The restaurant is opened.
     */
    OPENED;

    /**
     * Only OPENED counts as open; CLOSED_TEMPORARILY and UNAVAILABLE also return false.
     */
    fun isOpen() = this == OPENED
}
