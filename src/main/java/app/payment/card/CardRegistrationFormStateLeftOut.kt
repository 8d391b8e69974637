// Left out of the build (build/left-out.txt): the first commit's lines that the built CardRegistrationFormState.kt
// no longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of CardRegistrationFormState.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 616488ee.
package app.payment.card
import app.priberix.splitByLength
data class CardRegistrationFormState(
): Parcelable {
    val expiryDate: ZonedDateTime? = CardInputSanitizer.sanitizeExpiry(
        oldExpiryMMYY = "",
        newExpiryMMYY = expiry
    ).takeIf { it.length == 4 }?.let { splitByLength(2, it) }?.map { it.toInt() }
}
