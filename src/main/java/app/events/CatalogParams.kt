package app.events

import app.ui2.StringUtils2

/**
 * The holiday-voucher payment screen's action that AncvPaymentViewModel tracks. No tracker maps it yet.
 */
data object CatalogParams : StringUtils2()
