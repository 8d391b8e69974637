package bookingform

/**
 * A booking form (birthday or workshop) as its contact section edits it: the parent's contact
 * fields and the three consent boxes. The booking forms' contact section (app.ui2.ContactSection)
 * binds each field and checkbox to one of these setters; the view model behind the form
 * implements them. Only the members that section calls are declared.
 */
interface AnimationFormState {
    fun setParentFirstName(firstName: String)
    fun setParentLastName(lastName: String)
    fun setParentPhoneNumber(phoneNumber: String)
    fun setAcceptToReceiveEmail(accepted: Boolean)
    fun setAcceptCGVAndCGU(accepted: Boolean)
    fun setConsentProcessingData(accepted: Boolean)
}
