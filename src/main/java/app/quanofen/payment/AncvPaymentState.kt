package app.quanofen.payment

import app.navigation5.AbstractCondition

/*
 * The ANCV payment screen's one-off events that AncvPaymentViewModel sends and no file holds, written from its sends
 * (as the built OrderPaid: navigation conditions, which the screens' event callbacks take as catalog.CatalogItem).
 */

/** The vouchers paid part of the order: the balance is to pay (the supplementary payment). */
object CheckoutJob : AbstractCondition()

/** The payment was cancelled. */
object AncvPaymentCancelled : AbstractCondition()

/** The provider refused the vouchers' code. */
object InvalidIdentifierEvent : AbstractCondition()

/** The provider could not be reached. */
object ServiceUnavailableEvent : AbstractCondition()
