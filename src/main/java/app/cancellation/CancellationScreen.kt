/*
 * Builds the booking-cancellation section: a heading, a message built from the latest allowed
 * cancellation date, and, when a phone number is present, a full-width button for contacting the
 * restaurant. Button clicks go straight to the caller's callback.
 */
package app.cancellation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import animation.booking.ui.CancellationMessage
import app.ui2.RestaurantContactButton
import app.ui3.DimenSpacer
import app.ui3.dimenToDp
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import java.time.ZonedDateTime

@Composable
fun CancellationContent(
    restaurantPhone: String?,
    maxCancellationDate: ZonedDateTime,
    onContactRestaurant: () -> Unit
) {
    // Top padding separates the section from the content above it, and items stack from the top,
    // aligned to the start edge.
    Column(
        modifier = Modifier
            .padding(
                top = dimenToDp(R.dimen.huge)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = string(R.string.need_to_modify_booking),
            style = MaterialTheme.typography.displaySmall
        )
        DimenSpacer(resId = R.dimen.large)
        // The animation type is fixed to Birthday, so only the date changes with the caller's
        // input.
        CancellationMessage(
            date = maxCancellationDate,
            animationType = AnimationType.Birthday
        )

        // The spacer sits inside the null check, so a missing phone number leaves no empty gap
        // below the message.
        restaurantPhone?.let {
            DimenSpacer(resId = R.dimen.large)
            RestaurantContactButton(
                phone = it,
                modifier = Modifier.fillMaxWidth(1f),
                onClick = onContactRestaurant
            )
        }
    }
}
