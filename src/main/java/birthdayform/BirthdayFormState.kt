package birthdayform

import bookingform.AnimationFormState
import fr.rallelix.mcdplus.domain.animation.birthday.model.BirthdayCake
import fr.rallelix.mcdplus.domain.animation.birthday.model.BirthdayGift

/**
 * The birthday booking form: the child's details on top of the contact fields every booking form
 * has. The form's child section (app.ui2.ChildOrContactForm) passes these setters to
 * BirthdayDetailsContent, whose parameters give their types. That it extends AnimationFormState is
 * inferred from that section, which tells the birthday form apart from other booking forms.
 */
interface BirthdayFormState : AnimationFormState {
    fun setChildFirstname(firstName: String)
    fun setChildLastname(lastName: String)
    fun setBirthDate(birthDate: String)
    fun setChildrenNumber(childrenNumber: Int)
    fun setGift(gift: BirthdayGift)
    fun setCake(cake: BirthdayCake)
}
