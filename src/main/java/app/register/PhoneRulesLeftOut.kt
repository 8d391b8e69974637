// Left out of the build (build/left-out.txt): the first commit's lines that the built PhoneRules.kt no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of PhoneRules.kt
// dropped or edited so that it compiles: they name classes, kinds or library copies that the build does not hold
// under those names. The commits that changed the file give the proof for each: 99cfe025.
package app.register
class PhoneRules(private val rules: FormatValidator) {
    fun validatePhoneNumber(phoneNumber: String): Map<Int, Boolean> {
        return rules.rules
            .mapKeys {
                when (it.key) {
                    FormatKind.STARTS_WITH_PREFIX -> R.string.register_invalid_phone_format
                }
            }
    }
}
