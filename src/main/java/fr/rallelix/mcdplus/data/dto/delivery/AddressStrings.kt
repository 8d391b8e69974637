package fr.rallelix.mcdplus.data.dto.delivery

/**
 * Joins the parts of a postal address (AddressCustomerViewDto.toLocality): the next part is added
 * after a space, or after a comma, only when it is there; a missing or blank part adds nothing.
 */
infix fun String.concatTwoStringsWithASpaceIfNotNull(other: String?): String =
    if (other.isNullOrBlank()) this else "$this $other"

infix fun String.concatTwoStringsWithCommaIfNotNull(other: String?): String =
    if (other.isNullOrBlank()) this else "$this, $other"
