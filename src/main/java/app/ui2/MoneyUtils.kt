package app.ui2

import java.math.BigDecimal

/**
 * valueOf goes through the double's decimal string, so 0.29 gives 29, not 28.
 */
object MoneyUtils {
    // Converts an amount to hundredths, truncating any remaining fraction.
    @JvmStatic
    fun toCents(amount: Double): Int = BigDecimal.valueOf(amount).multiply(BigDecimal(100.0)).toInt()
}
