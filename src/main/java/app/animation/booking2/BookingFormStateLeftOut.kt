// Left out of the build (build/left-out.txt): the first commit's lines that the built BookingFormState.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// BookingFormState.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: b5d20c04.
package app.animation.booking2
import app.priberix.StringUtils2
import validation.EmailPatterns
sealed class BookingFormState {
    open val isValid: Boolean get() =
        StringUtils2.isValidName(contactInfo.firstname) &&
                contactInfo.email.trim().let { it.isNotEmpty() && EmailPatterns.EMAIL.matcher(it).matches() } &&
                MobileNumberValidator.isValid(contactInfo.phoneNumber) &&
}
