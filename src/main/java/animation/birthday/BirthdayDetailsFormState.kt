/*
 * Holds the child-specific fields of the birthday booking form; gift, cake and guest count stay
 * null until chosen, which fails validation.
 */
package animation.birthday

import fr.rallelix.mcdplus.domain.animation.birthday.model.BirthdayCake
import fr.rallelix.mcdplus.domain.animation.birthday.model.BirthdayGift

data class BirthdayDetailsFormState(
	val childLastname: String,
	val childFirstname: String,
	val childBirthDate: String,
	val guestChildrenNumber: Int?,
	val ageError: AgeError,
	val gift: BirthdayGift?,
	val cake: BirthdayCake?
)
