// Left out of the build (build/left-out.txt): the first commit's lines that OfferCardUtils.kt no longer holds, moved
// here unchanged, in the declarations they stood in. Why: offerCard passes a Composer by hand to the @Composable
// RewardCard (Kotlin that passes a Composer by hand stays out, see the README) and RewardCard's file
// (rewards/ui/compose/RewardComposables.kt) is left out; the string bonus_expiration exists nowhere. The rest of the
// file (toImageType, toCardTheme, toCardModel) is built.
@file:JvmName("OfferCardUtils")

package offers.card

import rewards.ui.compose.RewardCard

fun offerCard(
    card: OfferCardModel,
    modifier: Modifier?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1120303797)
    // Bits 4 and 2 say whether card changed, 256 and 128 whether onClick changed, and 0x30 is
    // always set for the modifier slot.
    val flags = (if (composer.changedInstance(card)) 4 else 2) or changed or 0x30 or
        (if (composer.changedInstance(onClick)) 256 else 128)
    val usedModifier: Modifier?
    if (composer.shouldExecute(parametersChanged = (flags and 0x93) != 146, flags = flags and 1)) {
        var expiry = card.validityIndication
        // An expiry at midnight is shown as the day before
        if (expiry.hour == 0 && expiry.minute == 0) {
            expiry = expiry.minusMinutes(1L)
        }
        val bottomText = formatString(
            R.string.bonus_expiration,
            arrayOf<Any>(expiry.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))),
            composer
        )
        RewardCard(
            card.description,
            bottomText,
            card.imageType,
            card.offerCardTheme,
            Modifier,
            0,
            false,
            onClick,
            composer,
            0x6000 or ((flags shl 15) and 0x1c00000),
            96
        )
        usedModifier = Modifier
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    // On restart the card is redrawn with bit 1 set in changed, which forces the body to run
    // again.
    composer.endRestartGroup()?.updateScope { nextComposer, _ ->
        offerCard(card, usedModifier, onClick, nextComposer, changed or 1)
    }
}
