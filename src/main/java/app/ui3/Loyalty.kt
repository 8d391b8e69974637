/*
 * Builds the loyalty point-expiry text from styled spans, and forwards an animation slot to its
 * renderer with a computed title.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import com.md.mcdonalds.gomcdo.R
import components.getSlotTitle
import app.ui2.renderAnimationSlot
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import app.richtext.SpanStyledText
import richtext.styledTexts
import app.theme.LocalAppTypography
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * points both picks the plural form and fills its placeholder, shown lowercased and bold. The date
 * prints as two-digit day and month, then a four-digit year, separated by slashes.
 */
@Composable
fun LoyaltyExpirationText(
    date: LocalDate,
    points: Int,
) = styledTexts(
    id = R.string.loyalty_membership_points_expiration,
    styledTexts = listOf(
        SpanStyledText(pluralStringResource(R.plurals.fidelity_membership_points, points, points).lowercase(), LocalAppTypography.current.mentionText01.bold),
        SpanStyledText(date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), LocalAppTypography.current.mentionText02.bold),
    ),
    style = LocalAppTypography.current.mentionText02
)


@Composable
fun AnimationSlotContent(animationType: AnimationType, slot: AnimationSlot, availability: Int) {
    renderAnimationSlot(type = animationType, slot = slot, slotTitle = getSlotTitle(slot), availability = availability)
}
