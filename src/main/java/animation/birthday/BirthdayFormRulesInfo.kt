/*
 * Parcelable pairing of the booked slot and the restaurant birthday properties, which supply the
 * reference day and age bounds.
 */
package animation.birthday

import android.os.Parcelable
import fr.rallelix.mcdplus.domain.animation.birthday.model.RestaurantBirthdayProperties
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import kotlinx.parcelize.Parcelize

@Parcelize
data class BirthdayFormRulesInfo(
	val slot: AnimationSlot,
	val restaurantBirthdayProperties: RestaurantBirthdayProperties
) : Parcelable
