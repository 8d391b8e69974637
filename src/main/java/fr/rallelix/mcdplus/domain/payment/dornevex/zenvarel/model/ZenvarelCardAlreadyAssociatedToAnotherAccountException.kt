package fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model

/**
 * Thrown when a Zenvarel card is already associated to another account.
 *
 * NB: Not a data class !
 */
class ZenvarelCardAlreadyAssociatedToAnotherAccountException : Exception(
    "Card already associated to another account",
)
