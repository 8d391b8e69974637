/*
 * Shows excluded ingredients as a short caption and converts numeric values to BigDecimal.
 */
package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import designsystem.LocalAppTypography
import java.math.BigDecimal
import java.math.BigInteger

@Composable
fun ExcludedIngredientsList(excludedIngredients: List<String>) {
    val context = LocalContext.current
    // Long lists are cut at two lines and end in an ellipsis.
    Text(
        text = formatExcludedIngredients(context, excludedIngredients),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = LocalAppTypography.current.caption
    )
}

fun Any.toBigDecimal() = when (this) {
    is BigDecimal -> this
    is BigInteger -> BigDecimal(this)
    is Int, is Long -> BigDecimal((this as Number).toLong())
    else -> BigDecimal.valueOf((this as Number).toDouble())
}
