package fr.rallelix.mcdplus.ui.payment.dornevex.registration.zenvarel

import formatting.formatPrice
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

// Written: names ZenvarelCardRegistrationFragment reads that the project holds under no such name.

/** The voucher's name in the notices' titles: the data object's own name (Bimpli, UpDejeuner, Pluxee). */
val PaymentType.DorneVex.Zenvarel.name: String
    get() = toString()

/**
 * The card's last four digits in the notices: the Zenvarel types are data objects that carry no card, so there
 * are none to give (null).
 */
val PaymentType.DorneVex.Zenvarel.lastFourDigits: String?
    get() = null

/** The amounts in the insufficient-balance notice: the project's price format (formatting.formatPrice). */
fun Double.toPriceString(): String = formatPrice()
