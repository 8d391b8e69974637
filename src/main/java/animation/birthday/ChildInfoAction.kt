/*
 * Writes a saved ChildInfo back into the birthday form in two passes through
 * BirthdayViewModel.runAndRefresh.
 */
package animation.birthday

import app.holders.DateNormalizer
import fr.rallelix.mcdplus.domain.animation.birthday.model.ChildInfo

// Kind 0 schedules the update through the view model; any other kind writes the child info into the form.
class ChildInfoAction(
    private val kind: Int,
    private val childInfo: ChildInfo,
    private val viewModel: BirthdayViewModel,
) : () -> Unit {

    override operator fun invoke() {
        when (kind) {
            0 -> viewModel.runAndRefresh(ChildInfoAction(1, childInfo, viewModel))
            else -> {
                // Uses the same formatter that refreshContactDetails parses with, so the stored
                // text parses back to this date. ageError is recomputed from that text so the date
                // field's error matches the restored value.
                val formatter = DateNormalizer.FORMATTER
                val birthDate = childInfo.birthDate
                val childBirthDate = birthDate.format(formatter)
                val state = viewModel.bookingState
                // Replaces the whole form value in one assignment and keeps every other field of
                // both copies.
                state.value = state.value.copy(
                    birthdayDetailsFormState = state.value.birthdayDetailsFormState.copy(
                        childLastname = childInfo.lastname,
                        childFirstname = childInfo.firstname,
                        childBirthDate = childBirthDate,
                        ageError = state.value.validateAge(childBirthDate)
                    )
                )
            }
        }
    }
}
