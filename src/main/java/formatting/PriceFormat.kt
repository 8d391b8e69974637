package formatting

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * The price format under the name that app.di3.DialogsKt imports (formatting.formatPrice): the device locale's format,
 * in euros, for every amount (the balances and amounts needed that this formats show €0.00); the project's own
 * app.ui2.LoyaltyScreenKt.formatCurrency gives it for positive amounts and leaves zero and negative ones blank.
 */
fun Double.formatPrice(): String =
    NumberFormat.getCurrencyInstance(Locale.getDefault()).apply { currency = Currency.getInstance(Locale.FRANCE) }.format(this)
