/*
 * Holds a birthday's guest count, gift and cake as non-null values, narrowing the nullable fields
 * inherited from BirthdayInfo. Verification against restaurant birthday properties runs in the
 * parent, and its result is then turned back into this complete type when possible.
 */
package fr.rallelix.mcdplus.domain.animation.birthday.model

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CompleteBirthdayInfo(
    override val guestChildrenNumber: Int,
    override val gift: BirthdayGift,
    override val cake: BirthdayCake
) : BirthdayInfo(guestChildrenNumber, gift, cake) {
    /**
     * Builds a CompleteBirthdayInfo only when all three fields are non-null; if any one is null,
     * the given info is returned unchanged, so callers may get a plain BirthdayInfo back.
     */
    private fun completeIfPossible(incompleteInfo: BirthdayInfo): BirthdayInfo {
        // Local copies allow smart casts on the open properties
        val guestChildrenNumber = incompleteInfo.guestChildrenNumber
        val gift = incompleteInfo.gift
        val cake = incompleteInfo.cake
        if (guestChildrenNumber != null && gift != null && cake != null) {
            return CompleteBirthdayInfo(guestChildrenNumber, gift, cake)
        }
        return incompleteInfo
    }

    override fun verifyRestaurantBirthdayProperties(restaurantBirthdayProperties: RestaurantBirthdayProperties): BirthdayInfo {
        return completeIfPossible(super.verifyRestaurantBirthdayProperties(restaurantBirthdayProperties))
    }
}
