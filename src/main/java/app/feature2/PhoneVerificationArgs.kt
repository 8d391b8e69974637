/*
 * Carries the phone number, restaurant and customer references, newsletter choices, program ids
 * and prospect flag that phone verification needs.
 */
package app.feature2

data class PhoneVerificationArgs(
    val phoneNumber: String,
    val restaurantId: String?,
    val customerRef: String?,
    val hasSmsNewsletter: Boolean,
    val hasEmailNewsletter: Boolean,
    val programsId: List<String?>?,
    val isNewProspect: Boolean
) {
    /**
     * Replaces the generated text and lists every property in declaration order; null values
     * appear as "null".
     */
    override fun toString(): String {
        return "PhoneNumberVerificationArgs(phoneNumber=" + this.phoneNumber + ", restaurantId=" + this.restaurantId + ", customerRef=" + this.customerRef + ", hasSmsNewsletter=" + this.hasSmsNewsletter + ", hasEmailNewsletter=" + this.hasEmailNewsletter + ", programsId=" + this.programsId + ", isNewProspect=" + this.isNewProspect + ")"
    }
}
