package app.format

import formatting.formatPrice as projectFormatPrice

/** Adapter: app.functions.DorneVexScreen formats the account's balance under this name (formatting.formatPrice). */
fun Double.formatPrice(): String = projectFormatPrice()
