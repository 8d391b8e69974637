@file:JvmName("OfferCardUtils")

package offers.card

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui3.formatString
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.offer.model.LoyaltyOffer
import fr.rallelix.mcdplus.domain.offer.model.Offer
import fr.rallelix.mcdplus.domain.offer.model.OfferType
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.offer.model.PromoOperationType
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import rewards.ui.compose.BonusTheme
import rewards.ui.compose.CocaGameTheme
import rewards.ui.compose.DrawableResource
import rewards.ui.compose.MonopolyGameTheme
import rewards.ui.compose.OfferImageUrl
import rewards.ui.compose.PromoTheme
import rewards.ui.compose.RewardCard
import rewards.ui.compose.ThemeMarker
import ui.selection.OfferCardTheme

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

fun Offer.toImageType(): ThemeMarker {
    return when (this) {
        is ProductOffer -> OfferImageUrl(pictureUrl)
        is LoyaltyOffer -> DrawableResource()
    }
}

fun Offer.toCardTheme(): OfferCardTheme {
    return when (this) {
        is LoyaltyOffer -> BonusTheme.BONUS
        is ProductOffer -> when (offerType) {
            is OfferType.Loyalty -> BonusTheme.BONUS
            is OfferType.Game -> when ((offerType as OfferType.Game).promoOperationType) {
                // Only COCA_GLASS gets the Coca theme; every other promo operation type falls back
                // to Monopoly.
                PromoOperationType.COCA_GLASS -> CocaGameTheme.COCA_GAME
                else -> MonopolyGameTheme.MONOPOLY_GAME
            }
            OfferType.Promotion -> PromoTheme.PROMO
        }
    }
}

fun Offer.toCardModel(): OfferCardModel {
    return when (this) {
        is LoyaltyOffer -> OfferCardModel(
            ref = bonus.description,
            description = bonus.description,
            validityIndication = bonus.endAt,
            imageType = toImageType(),
            offerCardTheme = toCardTheme()
        )
        is ProductOffer -> OfferCardModel(
            ref = ref,
            description = label,
            validityIndication = endsAt,
            imageType = toImageType(),
            offerCardTheme = toCardTheme()
        )
    }
}
