package formatting

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** A price in euros, in the device locale's currency format (12.5 -> "12,50 €" under Locale.FRANCE). */
fun Double.formatPrice(): String {
    val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
    format.currency = Currency.getInstance("EUR")
    return format.format(this)
}
