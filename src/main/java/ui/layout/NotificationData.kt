package ui.layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A column child's horizontal alignment as a modifier (ancv.payment.ui.PaymentInProgressContent centres its progress
 * indicator with it): the child takes the column's width and is placed in it at [alignment].
 */
class NotificationData(alignment: Alignment.Horizontal) : Modifier by Modifier.fillMaxWidth().wrapContentWidth(alignment)
