/*
 * Each class is a no-argument callable that replaces the view model's form state with a copy
 * carrying one updated child field. All three cast the current state to
 * BirthdayInformationFormState, so that form must be the active one. Names keep only letters,
 * whitespace and hyphens before passing through truncate with limit 30. A date input is run
 * through DateNormalizer together with the previous value.
 */
package animation.birthday

import app.priberix.truncate
import app.holders.DateNormalizer

class BirthdayFormUpdateAction(val viewModel: BirthdayViewModel, val name: String) : () -> Unit {
	override operator fun invoke() {
		val currentState = viewModel.formState.value as BirthdayInformationFormState
		viewModel.formState.value = currentState.copy(
			birthdayDetailsFormState = currentState.birthdayDetailsFormState.copy(
				childFirstname = truncate(30, name.filter { it.isLetter() || it.isWhitespace() || it == '-' })
			)

		)
	}
}

class BirthdayLastnameUpdateAction(val viewModel: BirthdayViewModel, val name: String) : () -> Unit {
	override operator fun invoke() {
		val currentState = viewModel.formState.value as BirthdayInformationFormState
		viewModel.formState.value = currentState.copy(
			birthdayDetailsFormState = currentState.birthdayDetailsFormState.copy(
				childLastname = truncate(30, name.filter { it.isLetter() || it.isWhitespace() || it == '-' })
			)
		)
	}
}

class BirthdayDateUpdateAction(val viewModel: BirthdayViewModel, val name: String) : () -> Unit {
	override operator fun invoke() {
		val currentState = viewModel.formState.value as BirthdayInformationFormState
		viewModel.formState.value = currentState.copy(
			birthdayDetailsFormState = currentState.birthdayDetailsFormState.copy(
				childBirthDate = DateNormalizer.normalize(currentState.birthdayDetailsFormState.childBirthDate, name)
			)
		)
		// Runs after the state write, so the event handler sees the new date.
		viewModel.launch {
			viewModel.onEvent(BirthdayEvents.ChildBirthDateChanged)
		}
	}
}
