package app.loyalty.ui

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/** The look of an order's status icon. */
object StatusIconDefaults {
    // Inferred: the same size as the other icons the order card shows in this slot (QR code, pin).
    val size: Dp = 78.dp
}

/**
 * An order's status icon: plays the raw Lottie animation [animation] (see Order.getOrderIcon).
 * Draws nothing until the animation is loaded.
 */
@Composable
fun StatusIcon(@RawRes animation: Int, defaults: StatusIconDefaults) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animation))
    // Inferred: the status animation loops while the card is shown.
    LottieAnimation(
        composition = composition,
        modifier = Modifier.size(defaults.size),
        iterations = LottieConstants.IterateForever
    )
}
