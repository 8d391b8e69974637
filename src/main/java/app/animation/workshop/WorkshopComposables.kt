/*
 * Renders the booking sheet for one workshop slot. It shows the type icon and titles, then a
 * description when the type has one, then the seats-and-age line and a warning. Below those come a
 * child counter and a button that hands the counter value to onValidate. The counter state lives
 * in this composable, so the caller only learns the chosen count when the button is pressed.
 * AvailableSeatsText builds its line from two nested formatted strings.
 */
package app.animation.workshop

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.animation.icon.typeIcon
import app.animation.ui.AnimationSlotsComposables
import app.theme.Dimens
import app.ui.components.Button
import app.ui.components.HtmlText
import app.ui.components.WarningBox
import app.ui.counter.Counter
import app.ui3.RecapColors
import app.ui3.Space
import app.ui3.drawableResource
import app.ui3.formatString
import app.ui3.quantityString
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.animation.workshop.model.WorkshopSlot

@Composable
fun WorkshopSlotContent(workshopSlot: WorkshopSlot, onValidate: (Int) -> Unit) {

    // Taken from the slot's availableSeats and passed to Counter together with the current count.
    val maxCount = workshopSlot.availableSeats

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Starts at 1. Remembered per slot, so the count survives recomposition and is
        // reset when another slot is passed in.
        val countState = remember(workshopSlot) { mutableStateOf(1) }
        val count by countState

        val drawableRes = workshopSlot.type.typeIcon()

        Image(
            painter = drawableResource(res = drawableRes),
            modifier = Modifier.height(Dimens.iconHeight).align(Alignment.CenterHorizontally),
            contentDescription = null,
            contentScale = ContentScale.FillHeight
        )

        Space(R.dimen.large)

        AnimationSlotsComposables.title(slot = workshopSlot)

        Space(R.dimen.small)

        Text(
            text = workshopSlot.title,
            style = MaterialTheme.typography.displaySmall
        )

        val type = workshopSlot.type

        var description: String? = null

        // Only CREATIVE and READING have a description resource. Any other workshop type yields
        // null here, so the check below skips both the spacer and the description text.
        val stringResId = when (type) {
            AnimationType.Workshop.CREATIVE -> R.string.workshop_creative_description
            AnimationType.Workshop.READING -> R.string.workshop_reading_description
            else -> null
        }

        if (stringResId != null) {
            description = string(resId = stringResId)
        }

        if (description != null) {
            Space(R.dimen.small)
            Text(
                text = description,
                style = MaterialTheme.typography.titleSmall
            )
        }

        Space(R.dimen.normal)

        AvailableSeatsText(workshopSlot = workshopSlot)

        Space(R.dimen.huge)

        WarningBox(
            text = string(resId = R.string.workshop_children_must_be_accompanied),
            modifier = Modifier.fillMaxWidth()
        )

        Space(R.dimen.large)

        Text(
            text = string(resId = R.string.select_children_number),
            style = MaterialTheme.typography.titleSmall
        )

        Space(R.dimen.small)

        // Counter receives the count, maxCount and 1 positionally. The minus and plus lambdas
        // write countState directly, which triggers recomposition with the new value. For example,
        // starting from 1, two taps on plus leave 3.
        Counter(
            count,
            maxCount,
            1,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            minus = { countState.value = countState.value - 1 },
            plus = { countState.value = countState.value + 1 }
        )

        Space(R.dimen.huge)

        // Because count is a delegated local, the lambda reads countState when the button is
        // clicked, so onValidate gets the value shown at that moment rather than the value from
        // the first composition.
        Button(
            text = string(
                resId = R.string.choose_this_workshop,
            ),
            onClick = { onValidate(count) },
        )
    }
}

/**
 * The outer string receives two pieces that are already formatted. The first is the
 * available_seats plural, where availableSeats picks the plural form and also fills the number.
 * The second is the age range built from minAge and maxAge. The result is rendered as HTML in gray
 * next to the children icon.
 */
@Composable
fun AvailableSeatsText(workshopSlot: WorkshopSlot) {
    HtmlText(
        text = formatString(
            id = R.string.workshop_available_seats_and_age,
            quantityString(
                id = R.plurals.available_seats,
                quantity = workshopSlot.availableSeats,
                formatArgs = arrayOf(workshopSlot.availableSeats)
            ),
            formatString(
                id = R.string.required_age_values,
                workshopSlot.minAge,
                workshopSlot.maxAge
            )
        ),
        style = MaterialTheme.typography.bodyLarge,
        color = RecapColors.fromResource(R.color.textGray),
        iconRes = R.drawable.animation_children_number
    )
}
