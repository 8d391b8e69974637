/*
 * Enumerates the service kinds a facility can have, each with a ref code and an online flag; the
 * companion groups them and maps incoming refs to constants, falling back to UNKNOWN.
 */
package fr.rallelix.mcdplus.domain.restaurant.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import kotlinx.serialization.Serializable

@Serializable
@Keep
@Parcelize
enum class FacilityType(val ref: String, val isOnline: Boolean) : Parcelable {
    CLICK_AND_COLLECT_TAKE_AWAY("12", true),
    CLICK_AND_COLLECT_ON_SITE("11", true),
    DELIVERY("44", true),
    TAKE_AWAY("21", false),
    TABLE_SERVICE("32", true),
    MC_DRIVE("5", false),
    WALKING_DRIVE("48", false),
    MC_CAFE("3", false),
    BREAKFAST("26", false),
    UNKNOWN("", false);

    companion object {
        fun allExceptUnknown() = entries.filter { it != UNKNOWN }
        fun allOnSite() = allExceptUnknown().filter { !it.isOnline }
        /**
         * UNKNOWN is left out here as well, since its isOnline is false.
         */
        fun allOnline() = entries.filter { it.isOnline }

        /**
         * Returns the first constant whose ref matches, so an unrecognized ref yields UNKNOWN
         * rather than null.
         */
        fun findByRef(ref: String) = entries.firstOrNull { it.ref == ref } ?: UNKNOWN
    }
}
