package app.ui.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.loyalty.game.GameTokenPackRequest
import app.loyalty.game.GameTokenPackSuccess
import app.loyalty.game.TokenPackSource
import app.richtext.SpanStyledText
import app.richtext.styledTexts
import app.theme.AppTypography
import app.theme.LocalAppColors
import app.theme.FontCache
import app.ui.components.showTextButton
import app.ui3.formatString
import app.ui3.quantityString
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import androidx.compose.ui.text.font.FontWeight
import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel
import androidx.compose.ui.layout.ContentScale

object GameTokenConversionContent {

    /**
     * Width in dp, applied through .dp on the illustration.
     */
    object Dimensions {
        /**
         * Width of the token pack illustration.
         */
        const val DefaultWidth: Float = 225f
    }

    /**
     * Shows the action button matching the current conversion state.
     *
     * @param gameTokenConversionState The current conversion state.
     * @param modifier The [Modifier] to be applied to the content.
     * @param onConvertToTokens Invoked when the token conversion button is pressed.
     * @param onAccessGameCenter Invoked when the user clicks the Game Center access button.
     */
    @Composable
    fun ConversionStateContent(
        gameTokenConversionState: TokenPackSource,
        modifier: Modifier,
        onConvertToTokens: () -> Unit,
        onAccessGameCenter: () -> Unit,
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Only these two states render a button. Any other TokenPackSource subtype leaves the
            // Box empty.
            when (gameTokenConversionState) {
                is GameTokenPackRequest -> {
                    ExchangeButton(
                        model = gameTokenConversionState.gameTokenPack,
                        isConversionInProgress = gameTokenConversionState.isConversionInProgress,
                        onClick = onConvertToTokens,
                    )
                }

                is GameTokenPackSuccess -> {
                    GameCenterAccessButton(onClick = onAccessGameCenter)
                }
            }
        }
    }

    /**
     * A screen to process the game token conversion requests.
     *
     * Depending on the current state of game token pack conversion, allows for requesting game tokens
     * in exchange for Fidelity points, or navigating to Game Center experience.
     *
     * @param gameTokenConversionState The current conversion state.
     * @param modifier The [Modifier] to be applied to the scrollable content.
     * @param onConvertToTokens Invoked when the token conversion button is pressed.
     * @param onAccessGameCenter Invoked when the Game Center access button is pressed.
     */
    @Composable
    fun ConversionScreen(
        gameTokenConversionState: TokenPackSource,
        modifier: Modifier,
        onConvertToTokens: () -> Unit,
        onAccessGameCenter: () -> Unit,
    ) {
        val spacing = FontCache.cache.current
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caller's modifier goes on this inner scrolling column, while the outer column
            // always fills the width. weight(1f) gives this column all the height left over after
            // the action button, so the button stays below the scrolling area.
            Column(
                modifier = modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = spacing.large,
                        top = spacing.normal,
                        end = spacing.large
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only packs of 1, 5, 10 and 15 tokens have their own illustration. Any other
                // count falls back to the single-token drawable, so a pack of 3 tokens shows
                // ic_game_tokens_1.
                val tokenPackIllustrationId =
                    when (gameTokenConversionState.getTokenPack().tokensToEarn) {
                        1 -> R.drawable.ic_game_tokens_1
                        5 -> R.drawable.ic_game_tokens_5
                        10 -> R.drawable.ic_game_tokens_10
                        15 -> R.drawable.ic_game_tokens_15
                        else -> R.drawable.ic_game_tokens_1
                    }
                Image(
                    painter = painterResource(tokenPackIllustrationId),
                    contentDescription = "token pack illustration",
                    modifier = Modifier
                        .width(Dimensions.DefaultWidth.dp)
                        .align(Alignment.CenterHorizontally),
                    contentScale = ContentScale.Fit
                )

                // Separates the illustration from whichever text block the state selects.
                Spacer(modifier = Modifier.height(spacing.huge))

                // The illustration above is chosen from getTokenPack() for every state, but only
                // these two states add text below it.
                when (gameTokenConversionState) {
                    is GameTokenPackRequest -> {
                        TokenPackDescription(model = gameTokenConversionState.gameTokenPack)
                    }

                    is GameTokenPackSuccess -> {
                        ConversionSuccess(
                            model = gameTokenConversionState.gameTokenPack,
                            hasPlayerProfile = gameTokenConversionState.hasPlayerProfile
                        )
                    }
                }
            }

            // This sits outside the scrolling column, so the exchange or Game Center button stays
            // on screen however far the description is scrolled.
            ConversionStateContent(
                gameTokenConversionState = gameTokenConversionState,
                modifier = Modifier.padding(spacing.large),
                onConvertToTokens = onConvertToTokens,
                onAccessGameCenter = onAccessGameCenter
            )
        }
    }

    /**
     * A button that confirms and triggers the intent to exchange Fidelity points to game tokens.
     *
     * @param model The pack that needs to be exchanged to tokens.
     * @param isConversionInProgress Boolean flag that tells whether the conversion is being processed.
     * @param onClick Invoked when the button is pressed.
     */
    @Composable
    fun ExchangeButton(
        model: GameTokenPackUiModel,
        isConversionInProgress: Boolean,
        onClick: () -> Unit
    ) {
        // rightText shows the points this pack costs. isLoading follows the in-progress flag from
        // the request state.
        showTextButton(
            text = string(R.string.exchange),
            rightText = formatString(
                textResId = R.string.used_points,
                model.loyaltyPointsToBurn
            ),
            isLoading = isConversionInProgress,
            onClick = onClick
        )
    }

    /**
     * The combined description for a given game token pack.
     *
     * @param model The pack to describe.
     */
    @Composable
    fun TokenPackDescription(model: GameTokenPackUiModel) {
        Column {
            // tokensToEarn is passed twice. The first picks the plural form and the second fills
            // the number, so 5 gives the plural form with 5 inserted.
            val title = quantityString(
                id = R.plurals.game_tokens,
                model.tokensToEarn,
                model.tokensToEarn
            )

            val typography = AppTypography.cache.current
            val spacing = FontCache.cache.current
            Text(
                text = title,
                style = typography.headline01
            )

            Spacer(modifier = Modifier.height(spacing.large))

            styledTexts(
                textResId = R.string.token_pack_description,
                arguments = listOf(
                    SpanStyledText(
                        string(R.string.token_pack_description_subtext_1),
                        typography.smallBody02.spanStyle.copy(fontWeight = FontWeight.Bold)
                    ),
                    SpanStyledText(
                        string(R.string.token_pack_description_subtext_2),
                        typography.mentionText02.spanStyle.copy(
                            color = LocalAppColors.current.text.highlight
                        )
                    )
                ),
                style = typography.smallBody02,
            )
        }
    }

    /**
     * A button to ask for navigation to the Game Center experience.
     *
     * @param onClick Invoked when the button is pressed.
     */
    @Composable
    fun GameCenterAccessButton(onClick: () -> Unit) {
        showTextButton(
            text = string(R.string.game_center_personal_access_button),
            isOnImage = true,
            onClick = onClick
        )
    }

    /**
     * A block of text meant to congratulate the user for a successful game token conversion.
     * It mentions the points used and the game tokens obtained. When the user has no player
     * profile, an additional message is shown.
     *
     * @param model The pack that was exchanged for points.
     * @param hasPlayerProfile Whether the user already has a player profile.
     */
    @Composable
    fun ConversionSuccess(
        model: GameTokenPackUiModel,
        hasPlayerProfile: Boolean
    ) {
        Column {
            val typography = AppTypography.cache.current

            val spacing = FontCache.cache.current
            Text(
                text = string(R.string.token_conversion_success_title),
                style = typography.headline01
            )

            Spacer(modifier = Modifier.height(spacing.large))

            // The bold span is built from a format string that takes two already pluralised
            // phrases: the points spent and the tokens earned.
            styledTexts(
                textResId = R.string.token_conversion_success_description,
                arguments = listOf(
                    SpanStyledText(
                        formatString(
                            textResId = R.string.token_conversion_success_description_bold,
                            quantityString(
                                id = R.plurals.fidelity_membership_points,
                                model.loyaltyPointsToBurn,
                                model.loyaltyPointsToBurn
                            ).lowercase(),
                            quantityString(
                                id = R.plurals.game_tokens,
                                model.tokensToEarn,
                                model.tokensToEarn
                            )
                        ),
                        typography.smallBody01.spanStyle
                    )
                ),
                style = typography.smallBody02
            )

            // The extra message and its spacer appear only when the user has no player profile.
            // With a profile, the block ends after the description.
            if (!hasPlayerProfile) {
                Spacer(modifier = Modifier.height(spacing.normal))
                Text(
                    text = string(R.string.token_conversion_success_without_profile),
                    style = typography.smallBody02
                )
            }
        }
    }
}
