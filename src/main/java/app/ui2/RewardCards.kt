/*
 * Renders featured-reward cards and their time info, and adds TextFieldValue helpers that slice
 * the annotated text around the current selection. RewardCard computes one enabled flag and passes
 * it to both the card's click handling and its content, so the two always agree. The text helpers
 * read selection.min and selection.max, so they behave the same for forward and reversed
 * selections. They also cap each slice at the text bounds.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import app.cart3.RestaurantEventHandler
import app.compose.ui.FeaturedRewardContent
import app.compose.ui.TeasingCountdown
import app.theme.SizeTokens
import fr.rallelix.mcdplus.domain.loyalty.model.FeaturedReward
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import java.time.ZonedDateTime
import kotlin.math.max
import kotlin.math.min
import loyalty.ui.UnavailableDate

@Composable
internal fun RewardCard(
    featuredReward: FeaturedReward,
    isActive: Boolean,
    modifier: Modifier,
    handler: RestaurantEventHandler
) {
    val teasing = featuredReward.isTeasing
    val product = featuredReward.product
    // Clickable only if all four conditions hold. For example, a teasing reward with an available
    // product on an active card stays disabled, and a null product disables the card whatever the
    // other flags are.
    val isEnabled = !teasing &&
        product != null &&
        product.available &&
        isActive
    Card(
        modifier = modifier
            .clickable(
                enabled = isEnabled,
                onClick = { handler.onFeaturedRewardClick(featuredReward) }
            ),
        elevation = SizeTokens.ELEVATION_MEDIUM
    ) {
        FeaturedRewardContent(
            enabled = isEnabled,
            featuredReward = featuredReward
        )
    }
}

/**
 * Places the countdown and the unavailability note together at the top-start of one Box, so they
 * overlap rather than stack.
 */
@Composable
internal fun ProductTimeInfo(
    isActive: Boolean,
    product: Product?,
    isTeasing: Boolean,
    dateTimeLimit: ZonedDateTime?,
    redeemLabel: String?
) = Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {

    // The current time is read during composition, so the value passed here only changes when this
    // composable recomposes.
    TeasingCountdown(
        isActive,
        redeemLabel,
        ZonedDateTime.now(),
        dateTimeLimit,
        isTeasing
    )

    // Without a product, only the countdown is shown.
    product?.let {
        UnavailableDate(product)
    }
}

/**
 * Because min and max are used, a right-to-left selection yields the same text as a left-to-right
 * one, and a collapsed cursor yields an empty string.
 */
fun TextFieldValue.selectedText(): AnnotatedString =
    annotatedString.subSequence(selection.min, selection.max)

fun TextFieldValue.textAfterSelection(maxChars: Int): AnnotatedString {
    val end = selection.max
    val sum = end + maxChars
    // On integer overflow the end is clamped to the text length
    val limit = if (((maxChars xor sum) and (end xor sum)) < 0) annotatedString.text.length else sum
    // Returns up to maxChars characters after the selection end. For example, with end 5, maxChars
    // 10 and a 12-character text, sum is 15 with no overflow, min caps it to 12, and characters 5
    // until 12 are returned.
    return annotatedString.subSequence(selection.max, min(limit, annotatedString.text.length))
}

fun TextFieldValue.textBeforeSelection(maxChars: Int): AnnotatedString {
    val start = selection.min
    val diff = start - maxChars
    // On integer overflow the start is clamped to zero
    val limit = if (((start xor diff) and (maxChars xor start)) < 0) 0 else diff
    // Returns up to maxChars characters before the selection start. With start 3 and maxChars 10,
    // diff is -7, max clamps it to 0, and characters 0 until 3 are returned. With start 8 and
    // maxChars 5, characters 3 until 8 are returned.
    return annotatedString.subSequence(max(0, limit), selection.min)
}
