/*
 * Birthday booking form state that adds the child details and slot rules to the shared
 * parent-contact and conditions parts of BookingFormState. The base copy override keeps the
 * birthday fields when shared parts change. isValid adds the birthday checks to the base checks.
 */
package animation.birthday

import app.animation.booking2.BookingFormState
import app.animation.booking2.ConditionsFormState
import app.animation.booking2.ParentContactDetailsFormState
import app.holders.DateNormalizer
import java.time.LocalDate
import logging.Logger
import strings.StringUtils2

data class BirthdayInformationFormState(
	val formRulesInfo: BirthdayFormRulesInfo,
	override val parentContactDetailsFormState: ParentContactDetailsFormState,
	override val conditionsFormState: ConditionsFormState,
	val birthdayDetailsFormState: BirthdayDetailsFormState
) : BookingFormState() {

	/**
	 * Lets base-class code replace the shared sub-states without losing the birthday fields or
	 * rules.
	 */
	override fun copy(
		parentContactDetailsFormState: ParentContactDetailsFormState,
		conditionsFormState: ConditionsFormState
	): BookingFormState = copy(
		formRulesInfo = formRulesInfo,
		parentContactDetailsFormState = parentContactDetailsFormState,
		conditionsFormState = conditionsFormState,
		birthdayDetailsFormState = birthdayDetailsFormState
	)

	override fun isValid(): Boolean =
		super.isValid() &&
			StringUtils2.isFilled(birthdayDetailsFormState.childLastname) &&
			StringUtils2.isFilled(birthdayDetailsFormState.childFirstname) &&
			validateAge(birthdayDetailsFormState.childBirthDate) == AgeError.NO_ERROR &&
			birthdayDetailsFormState.gift != null &&
			birthdayDetailsFormState.cake != null &&
			birthdayDetailsFormState.guestChildrenNumber != null


	/**
	 * An empty string, fewer than 8 characters, text that DateNormalizer.FORMATTER cannot parse
	 * (logged) or an age outside the window each give an error.
	 */
	fun validateAge(date: String): AgeError = run {
		val inputDate = formRulesInfo.slot.start.toLocalDate()
		val minAge = formRulesInfo.restaurantBirthdayProperties.minAge
		val maxAge = formRulesInfo.restaurantBirthdayProperties.maxAge
		var result = if (date.isEmpty()) {
			AgeError.EMPTY_DATE
		} else if (date.length < 8) {
			AgeError.INCOMPLETE_DATE
		} else {
			AgeError.COMPLETE_DATE
		}
		if (result == AgeError.COMPLETE_DATE) {
			try {
				val parsedDate = LocalDate.parse(date, DateNormalizer.FORMATTER)
				val minAgeDate = inputDate.minusYears(minAge.toLong())
				// The window is measured from the slot day D. A birth date passes if it is on or
				// before D minus minAge years and after D minus (maxAge+1) years. With maxAge 10,
				// the earliest date that passes is D minus 11 years plus one day.
				if (parsedDate.isBefore(inputDate.minusYears(maxAge + 1L).plusDays(1))) {
					// Too old
					result = AgeError.DATE_NOT_IN_RANGE
				} else if (parsedDate.isAfter(minAgeDate)) {
					// Too young
					result = AgeError.DATE_NOT_IN_RANGE
				} else {
					result = AgeError.NO_ERROR
				}
			} catch (exc: Throwable) {
				Logger.e(exc, "verify age error : ${exc.message}")
				result = AgeError.INVALID_DATE
			}
		}
		result
	}
}
