/*
 * A callback bound to one child index and one field. It casts the incoming value to a String for
 * the name or an Int for the age, then hands a matching update action to the view model's
 * runAndRefresh.
 */
package app.workshop.form

import actions.IntUpdateAction
import actions.UpdateAction

class FormFieldUpdateHandler(
    val owner: WorkshopInformationViewModel,
    val index: Int,
    val field: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Field 0 updates a child's name, any other field its age.
        when (field) {
            // A value of the wrong type throws on the unchecked cast.
            0 ->
                owner.runAndRefresh(UpdateAction(owner, index, value as String, 3))
            else ->
                owner.runAndRefresh(IntUpdateAction(owner, index, value as Int, 4))
        }
    }
}
