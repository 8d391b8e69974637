package formatting

import app.ui2.formatCurrency

/**
 * The price format under the name that app.di3.DialogsKt imports (formatting.formatPrice): the project's own
 * app.ui2.LoyaltyScreenKt.formatCurrency (the device locale's format, in euros).
 */
fun Double.formatPrice(): String = formatCurrency()
