/*
 * Holds a guest's birthday choices, each of which may be missing, and checks them against a
 * restaurant's offer. Verification never throws: it builds a fresh object in which any choice that
 * the restaurant does not allow becomes null, while allowed choices are kept. Equality and hashing
 * are written by hand over the three properties, because this open class is not a data class.
 */
package fr.rallelix.mcdplus.domain.animation.birthday.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
open class BirthdayInfo(
    open val guestChildrenNumber: Int? = null,
    open val gift: BirthdayGift? = null,
    open val cake: BirthdayCake? = null,
) : Parcelable {
    /**
     * Always returns a plain BirthdayInfo, even when called on a subclass. Each field is checked
     * on its own, so a rejected cake still leaves a valid gift in place.
     */
    open fun verifyRestaurantBirthdayProperties(restaurantBirthdayProperties: RestaurantBirthdayProperties) =
        BirthdayInfo(
            verifyGuestChildrenNumber(
                guestChildrenNumber = guestChildrenNumber,
                minChildrenNumber = restaurantBirthdayProperties.minChildrenNumber,
                maxChildrenNumber = restaurantBirthdayProperties.maxChildrenNumber,
            ),
            verify(gift, restaurantBirthdayProperties.gifts),
            verify(cake, restaurantBirthdayProperties.cakes),
        )

    // The stored count excludes the birthday child, hence the +1 against the restaurant's limits.
    private fun verifyGuestChildrenNumber(
        guestChildrenNumber: Int?,
        minChildrenNumber: Int,
        maxChildrenNumber: Int,
    ) = guestChildrenNumber?.takeIf {
        // With limits 5..10, a stored 4 is kept because 5 is in range, and a stored 10 becomes
        // null because 11 is not.
        it + 1 in minChildrenNumber..maxChildrenNumber
    }

    /**
     * Membership uses the gift's data-class equality, so both the reference and the name must
     * match an offered gift.
     */
    private fun verify(
        gift: BirthdayGift?,
        gifts: List<BirthdayGift>,
    ) = gift?.takeIf {
        gifts.contains(gift)
    }

    private fun verify(
        cake: BirthdayCake?,
        cakes: List<BirthdayCake>,
    ): BirthdayCake? = cake?.takeIf {
        cakes.contains(cake)
    }

    /**
     * Any BirthdayInfo, subclasses included, is equal when the three properties match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BirthdayInfo) return false
        if (guestChildrenNumber != other.guestChildrenNumber) return false
        if (gift != other.gift) return false
        if (cake != other.cake) return false
        return true
    }

    override fun hashCode(): Int {
        // A null guest count hashes as 0.
        var result = guestChildrenNumber ?: 0
        result = 31 * result + (gift?.hashCode() ?: 0)
        result = 31 * result + (cake?.hashCode() ?: 0)
        return result
    }
}
