/*
 * Turns domain offers into card display data. toCardModel picks which offer fields fill the card,
 * then calls toImageType for the picture and toCardTheme for the colours. Each function switches
 * on LoyaltyOffer versus ProductOffer. None of these expression whens has an else branch, so these
 * two cases must cover every Offer for the code to compile.
 */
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
import rewards.ui.compose.ThemeMarker
import ui.selection.OfferCardTheme

/**
 * Product offers show their remote picture URL, while loyalty offers get a DrawableResource built
 * with no arguments.
 */
fun Offer.toImageType(): ThemeMarker {
    return when (this) {
        is ProductOffer -> OfferImageUrl(pictureUrl)
        is LoyaltyOffer -> DrawableResource()
    }
}

/**
 * Loyalty offers and product offers of loyalty type share the bonus theme, so the theme depends on
 * the offer type and not only on the class.
 */
fun Offer.toCardTheme(): OfferCardTheme {
    return when (this) {
        is LoyaltyOffer -> BonusTheme.BONUS
        is ProductOffer -> when (offerType) {
            is OfferType.Loyalty -> BonusTheme.BONUS
            is OfferType.Game -> when (offerType.promoOperationType) {
                // Only COCA_GLASS gets its own theme; any other promo operation type falls through
                // to the Monopoly theme.
                PromoOperationType.COCA_GLASS -> CocaGameTheme.COCA_GAME
                else -> MonopolyGameTheme.MONOPOLY_GAME
            }
            // Promotion is compared with equals rather than by an is type check like Loyalty and
            // Game.
            OfferType.Promotion -> PromoTheme.PROMO
        }
    }
}

/**
 * A loyalty offer has no ref of its own here, so its bonus description fills both ref and
 * description. For example, a bonus described as "X" gives ref "X" and description "X". Product
 * offers take ref, label and endsAt directly.
 */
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
