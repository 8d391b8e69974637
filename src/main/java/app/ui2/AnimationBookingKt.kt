/*
 * Builds the top bar for booking an animation, with a title made by filling the animation_booking
 * string with the animation type's label.
 */
package app.ui2

import androidx.compose.runtime.Composable
import com.md.mcdonalds.gomcdo.R
import app.ui.components.ColoredTopBar
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.order.draft.PreOrder
import fr.rallelix.mcdplus.domain.order.model.Order
import app.ui3.formatString

/**
 * The back callback is handed straight to ColoredTopBar.
 */
@Composable
internal fun AnimationBookingTitle(
    animationType: AnimationType,
    onBack: () -> Unit
) = ColoredTopBar(
    title = R.string.animation_booking.formatString(
        animationType.label
    ),
    onBack = onBack,
)
