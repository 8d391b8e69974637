package app.payment.common

import catalog.CatalogItem

/** A payment step failed for no given reason (AncvPaymentViewModel.cancelPayment's failure). Written from its use. */
object GenericErrorEvent : CatalogItem
