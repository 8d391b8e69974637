/*
 * Compose building blocks for loyalty screens: a birthday entry that puts a name into a calendar
 * button, a notice that shows whether game token packs are available, and a row that lays out
 * those packs. Sizes, paddings and text styles come from the shared spacing and typography locals,
 * so they follow the current theme.
 */
@file:JvmName("LoyaltyComposablesKt")

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel

@Composable
fun BirthdayWithName(
    childFirstname: String,
    slot: AnimationSlot,
    restaurant: Restaurant,
    onAddToCalendar: () -> Unit,
) {
    // The child's name is inserted into the birthday string. The slot, the restaurant and the tap
    // callback are passed to the button unchanged.
    renderCalendarButton(
        text = string(R.string.birthday_with_name, childFirstname),
        slot,
        restaurant,
        onAddToCalendar,
    )
}

@Composable
private fun GameTokenAvailability(
    available: Boolean,
) {
    // The main text and its extra text both follow the same flag, so an available headline is
    // never paired with a not-available detail.
    val textRes =
        if (available) R.string.game_tokens_packs_available else R.string.game_tokens_packs_not_available

    val extraText = if (available) {
        TextElement(
            string(R.string.game_tokens_packs_available_extra),
            LocalMcDoTypography.current.emphasis.spanStyle,
        )
    } else {
        TextElement(
            string(R.string.game_tokens_packs_not_available_extra),
            LocalMcDoTypography.current.emphasis.spanStyle,
        )
    }

    val textStyle = LocalMcDoTypography.current.body1
    TextWithExtras(
        textRes = textRes,
        extraTexts = listOf(extraText),
        modifier = Modifier.fillMaxWidth().horizontalPadding(LocalMcDoSpacing.current.medium),
        textStyle = textStyle,
    )
}

@Composable
private fun GameTokenPackList(
    packs: List<GameTokenPackUiModel>,
    onGameTokenPackClick: RestaurantEventHandler,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalPadding(LocalMcDoSpacing.current.large)
            .padding(bottom = LocalMcDoSpacing.current.medium),
        horizontalArrangement = Arrangement.spacedBy(LocalMcDoSpacing.current.medium),
    ) {
        // Every pack gets weight 1f, so three packs each take a third of the width left after
        // padding and spacing. An empty list draws an empty row.
        for (pack in packs) {
            GameTokenPack(
                pack = pack,
                modifier = Modifier.weight(1f).fillMaxHeight(),
                onGameTokenPackClick = onGameTokenPackClick,
            )

            // A lone pack only takes its share of the row; the spacer fills the rest
            if (packs.size < 2) {
                Spacer(Modifier.weight(1f))
            }
        }
    }
}
