package common

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import app.ui2.formatCurrency as formatAmount
import com.md.mcdonalds.gomcdo.R

/**
 * The padding below a scrolling list's last row, so that it scrolls clear of the navigation bar. Written from
 * its caller (the orders history's list, which gives it as the list's bottom content padding); inferred: the
 * navigation bar's height and the normal margin.
 */
@Composable
fun bottomContentPadding(): Dp =
    WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + dimensionResource(R.dimen.normal)

/** An amount in euros as the app shows prices: app.ui2's `Double?.formatCurrency()` under this call form. */
fun formatCurrency(amount: Double): String = amount.formatAmount()
