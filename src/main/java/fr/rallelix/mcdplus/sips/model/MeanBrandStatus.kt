package fr.rallelix.mcdplus.sips.model

/**
 * Brand status of a payment mean
 */
enum class MeanBrandStatus(val value: String) {
    APPLIED_HOLDER("APPLIED_HOLDER"),
    APPLIED_DEFAULT("APPLIED_DEFAULT"),
    /**
     * The wire value is "Empty", unlike the other constants, so compare against value rather than
     * name.
     */
    EMPTY("Empty"),
    NOT_APPLICABLE("NOT_APPLICABLE");
}
