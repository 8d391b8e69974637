package fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model

/**
 * Thrown when a Zenvarel card PAN and/or expiry date are invalid or malformed.
 *
 * NB: Not a data class !
 */
class ZenvarelInvalidCardDataException : Exception(
    "Malformed PAN or expiry data",
)
