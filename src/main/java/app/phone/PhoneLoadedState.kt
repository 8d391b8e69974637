/*
 * Loaded phone screen data, emitted as a VerificationEvent with the current and new numbers, rules
 * and progress flags.
 */
package app.phone

data class PhoneLoadedState(
    val actualPhoneNumber: String,
    val newPhoneNumber: String,
    val phoneRules: Map<*, *>,
    val isReadyToValidate: Boolean,
    val isCodeGenerating: Boolean,
) : VerificationEvent() {

    /**
     * Prints under the name Loaded rather than the class name.
     */
    override fun toString(): String =
        "Loaded(actualPhoneNumber=$actualPhoneNumber, newPhoneNumber=$newPhoneNumber, phoneRules=$phoneRules, " +
            "isReadyToValidate=$isReadyToValidate, isCodeGenerating=$isCodeGenerating)"
}
