/*
 * Workshop booking form state that adds per-child checks to the shared booking validity. The
 * checks use the slot's age range and the required child count. It also rebuilds itself when the
 * shared contact and conditions sub-states change.
 */
package app.workshop.form

import app.animation.booking2.BookingFormState
import app.animation.booking2.ConditionsFormState
import app.animation.booking2.ParentContactDetailsFormState
import app.validation.isValidName

data class WorkshopInformationFormState(
    val formRulesInfo: WorkshopFormRulesInfo,
    override val parentContactDetailsFormState: ParentContactDetailsFormState,
    override val conditionsFormState: ConditionsFormState,
    val workshopDetailsFormState: WorkshopDetailsFormState
) : BookingFormState() {

    /**
     * Example: with childrenNumber 2 and one child entered, the form is invalid. Each child needs
     * a valid name and an age within slot.minAge..slot.maxAge inclusive, so a null age fails.
     */
    override val isValid: Boolean
        get() = super.isValid && with(formRulesInfo) {
            workshopDetailsFormState.children.let { children ->
                children.size == childrenNumber && children.all { child ->
                    child.name.isValidName && child.age.let { it != null && it in slot.minAge..slot.maxAge }
                }
            }
        }

    /**
     * Keeps the current workshop details and swaps in only the two shared sub-states.
     */
    override fun copy(
        parentContactDetailsFormState: ParentContactDetailsFormState,
        conditionsFormState: ConditionsFormState
    ) = copy(
        parentContactDetailsFormState = parentContactDetailsFormState,
        conditionsFormState = conditionsFormState,
        workshopDetailsFormState = workshopDetailsFormState
    )
}
