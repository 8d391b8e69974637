/*
 * Lists three card types; fromValue matches the exact, case-sensitive name, or returns null.
 */
package fr.rallelix.mcdplus.domain.payment.model

enum class CardType {
    CB,
    VISA,
    MASTERCARD;

    companion object {
        fun fromValue(value: String?): CardType? {
            return values().find {
                it.name == value
            }
        }
    }
}
