package app.delivery.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** The dimension as the trusted devices list names its argument (dimenToDp(dimenResourceId = ...)): app.ui3's. */
@Composable
internal fun dimenToDp(dimenResourceId: Int): Dp = app.ui3.dimenToDp(dimenResourceId)
