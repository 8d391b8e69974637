/*
 * Turns an order's payment and preparation status into a fixed fraction and draws it as a
 * full-width, 8 dp progress bar in gray and yellow colour resources.
 */
@file:JvmName("OrderProgressKt")

package app.numeric2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.order.recap2.isFinished
import app.order.recap2.isPaidInPreparation
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderPreparationStatus
import fr.rallelix.mcdplus.domain.order.model.OrderStatus

val barHeight = 8f

@Composable
fun OrderProgress(order: Order) {
    // The first true branch wins, so an order matching isPaidInPreparation shows 0.33 even if a
    // later branch would also match; an order matching none shows an empty bar.
    val progress = when {
        order.isPaidInPreparation() -> 0.33f
        order.status == OrderStatus.PAID &&
            order.preparationStatus == OrderPreparationStatus.READY -> 0.66f
        order.isFinished() -> 1f
        else -> 0f
    }

    LinearProgressIndicator(
        progress = progress,
        modifier = Modifier
            .fillMaxWidth()
            .height(barHeight.dp),
        backgroundColor = colorResource(R.color.separatorGray),
        color = colorResource(R.color.brand_yellow),
    )
}
