/*
 * Renders the delivery-ineligibility message as a Compose column of three texts: a title, the
 * delivery address as HTML, and a subtitle whose wording depends on which DeliveryEffectSource
 * state is passed in. DeliveryEligibilityContent picks the subtitle's string resource and hands it
 * to buildEligibilityMessage. That function may prefix a line explaining the first eligibility
 * reason and may bold the call to action. Spacers from LocalMcDoSpacing separate the texts.
 */
@file:JvmName("DeliveryEligibilityScreenKt")

package app.ui3

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.ui.delivery.DeliveryEffectSource
import app.ui.delivery.Loaded
import app.ui.delivery.Loading
import app.ui.delivery.PendingRestaurantSelection
import app.ui.delivery.effect
import app.ui.delivery.locality
import app.ui.delivery.reasons
import app.richtext.htmlText
import app.theme.LocalMcDoSpacing
import app.theme.LocalMcDoTypography
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.delivery.model.EligibilityReason
import fr.rallelix.mcdplus.domain.delivery.model.firstReason

@Composable
fun DeliveryEligibilityContent(state: DeliveryEffectSource) {
    Column(modifier = Modifier.padding(horizontal = LocalMcDoSpacing.current.horizontalPadding)) {
        // With a restaurant in the effect, its name fills the title template; otherwise the
        // generic no-restaurant title is shown.
        val title =
            state.effect.restaurant?.let { restaurant ->
                formatString(
                    R.string.delivery_eligibility_with_near_restaurant_error_title,
                    restaurant.name,
                )
            } ?: string(R.string.delivery_eligibility_no_near_restaurant_error_title)
        Text(text = title, style = LocalMcDoTypography.current.title)
        VerticalSpacer(LocalMcDoSpacing.current.verticalGap)

        // A missing locality or address gives an empty string, so the address template is still
        // formatted and shown.
        val address = state.effect.locality?.fullAddress.orEmpty()
        htmlText(
            formatString(R.string.delivery_address, address),
            Modifier.fillMaxWidth(),
            null,
        )
        VerticalSpacer(LocalMcDoSpacing.current.verticalGap)

        val subtitle: AnnotatedString =
            when (state) {
                is PendingRestaurantSelection -> {
                    // Only with a restaurant does the pending state get the reason prefix; without
                    // one it shows the plain no-restaurant description with no reason line.
                    state.effect.restaurant?.let {
                        buildEligibilityMessage(state, R.string.please_choose_another_restaurant)
                    } ?: AnnotatedString(string(R.string.delivery_eligibility_no_near_restaurant_error_description))
                }
                is Loading -> {
                    buildEligibilityMessage(state, R.string.delivery_eligibility_with_near_restaurant_error_description)
                }
                is Loaded -> {
                    // An empty list in state.data picks the no-other-restaurant text and leaves it
                    // unbolded; a non-empty list picks the choose-another prompt and bolds it.
                    val alternatives = state.data
                    val messageRes =
                        if (alternatives.isEmpty()) {
                            R.string.delivery_eligibility_no_other_near_restaurant_error_description
                        } else {
                            R.string.delivery_eligibility_choose_other_restaurant
                        }
                    buildEligibilityMessage(state, messageRes, !alternatives.isEmpty())
                }
            }
        Text(text = subtitle, style = LocalMcDoTypography.current.body)
    }
}

@Composable
fun buildEligibilityMessage(
    state: DeliveryEffectSource,
    @StringRes messageRes: Int,
    addOtherRestaurantCTA: Boolean = false,
): AnnotatedString {
    val conditionText =
        when (state.effect.reasons.firstReason()) {
            EligibilityReason.RAYON_REDUCED -> string(R.string.rayon_reduced_message)
            null -> string(R.string.delivery_eligibility_unavailable_with_no_reason)
            else -> ""
        }
    val otherRestaurantText = string(messageRes)

    return buildAnnotatedString {
        // A blank condition text skips both the text and its line break, so the message starts
        // straight with the prompt.
        if (!conditionText.isBlank()) {
            append(conditionText)
            append("\n")
        }
        // For example, Loaded with two alternatives and RAYON_REDUCED gives the reduced-radius
        // line, a newline, then the prompt in bold.
        if (addOtherRestaurantCTA) {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(otherRestaurantText)
            }
        } else {
            append(otherRestaurantText)
        }
    }
}
