/*
 * Builds a Compose game center screen: a header whose description depends on whether a player
 * profile exists, then a content column with a colored top band, an optional profile row, one card
 * per game and a button that opens the game center. GameCenterScreen reads everything from a
 * GameCenterUiModel and hands the same model down, so the header text and the profile row both
 * follow the nullness of playerProfileUiModel. The callback lambdas pass unchanged through
 * GameCenterContent and ProfileSection to the clickable elements that call them. No state is kept
 * here; sizes and colors are read from the theme's composition locals during composition.
 */
package app.gamecenter.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.md.mcdonalds.gomcdo.R

import playerprofile2.PlayerAvatar
import app.teaser.GameInfo
import app.teaser.ReadyState
import app.home.actions.GameCenterUiModel
import app.home.actions.PlayerProfileUiModel
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalMcDoSpacing
import app.theme.LocalMcDoTypography
import app.theme.LocalMcDoCorners
import app.theme.McDoDimens
import app.theme.SizeTokens
import androidx.compose.ui.graphics.Brush
import app.ui.components.ActionButton
import app.ui.components.ActionTextButton
import app.ui3.DimenResources.spacer as SizedSpacer
import app.ui.components.defaultContentPadding

/**
 * Shared by the token icon and the add button, so both are 32 dp squares and line up in the
 * balance row.
 */
private val TOKEN_ICON_SIZE = 32.dp
private val CONTENT_PADDING = 24.dp
/**
 * Used for both the fill and the border of the balance background, so the outline follows the
 * filled shape exactly.
 */
private val CORNER_RADIUS_LARGE = 44.dp

/**
 * Displays the Game Center header.
 */
@Composable
fun GameCenterSectionHeader(playerProfileUiModel: PlayerProfileUiModel?) {
    // Uses the same large horizontal spacing as GameCenterContent's start and end padding, so the
    // header text lines up with the cards below it.
    Column(
        modifier = Modifier
            .padding(horizontal = LocalMcDoSpacing.current.large),
    ) {
        Text(
            text = stringResource(id = R.string.game_center_section_title),
            style = LocalMcDoTypography.current.title1,
        )
        SizedSpacer(LocalMcDoSpacing.current.small)
        Text(
            text = stringResource(
                id = if (playerProfileUiModel != null) {
                    R.string.game_center_section_description
                } else {
                    R.string.game_center_section_without_profile_description
                }
            ),
            style = LocalMcDoTypography.current.body1,
        )
    }
}

/**
 * Displays a game card.
 */
@Composable
private fun GameItem(gameInfo: GameInfo, onClick: (GameInfo) -> Unit) {
    val shape = RoundedCornerShape(LocalMcDoCorners.current.large)

    // With fillMaxWidth and an aspect ratio of 1.6, a 320 dp wide card is 200 dp tall.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.6f)
            .clickable(enabled = gameInfo.toState() is ReadyState) { onClick(gameInfo) },
        shape = shape,
        elevation = CardDefaults.cardElevation(defaultElevation = McDoDimens.cardElevation)
    ) {
        Text(text = gameInfo.name)
    }
}

/**
 * TextButton to display the configure profile screen.
 */
@Composable
private fun ConfigProfileButton(onConfigProfile: () -> Unit) {
    ActionTextButton(
        text = stringResource(id = R.string.game_center_config_profile),
        minHeight = SizeTokens.BUTTON_HEIGHT.dp,
        contentPadding = defaultContentPadding(vertical = SizeTokens.SPACING_M.dp),
        onClick = onConfigProfile
    )
}

/**
 * Displays the filled user profile.
 */
@Composable
private fun GameProfileHeader(profile: PlayerProfileUiModel) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Display the user avatar.
        val resId = when (profile.avatar) {
            PlayerAvatar.GRIMACE -> R.drawable.game_avatar_1
            PlayerAvatar.OFFICER_BIG_MAC -> R.drawable.game_avatar_2
            PlayerAvatar.NUGGET -> R.drawable.game_avatar_3
            PlayerAvatar.FRY_FRIENDS -> R.drawable.game_avatar_4
            PlayerAvatar.MAYOR -> R.drawable.game_avatar_5
            PlayerAvatar.MC_NUGGET_BUDDIES -> R.drawable.game_avatar_6
            PlayerAvatar.HAMBURGLAR -> R.drawable.game_avatar_7
            PlayerAvatar.BIRDIE -> R.drawable.game_avatar_8
        }
        Image(
            painter = painterResource(id = resId),
            contentDescription = profile.avatar.name,
            modifier = Modifier
                .size(CONTENT_PADDING)
        )

        SizedSpacer(LocalMcDoSpacing.current.small)

        Text(
            text = profile.gamerTag,
            style = LocalMcDoTypography.current.body2Bold
        )
    }
}

/**
 * Displays the [ConfigProfileButton] if [profile] is null or [GameProfileHeader] otherwise.
 */
@Composable
private fun ProfileOrConfigPrompt(
    profile: PlayerProfileUiModel?,
    modifier: Modifier,
    onConfigProfile: () -> Unit
) {
    // The caller's modifier goes on the Box, so the weight set in ProfileSection sizes whichever
    // child is shown.
    Box(modifier) {
        if (profile == null) {
            ConfigProfileButton(onConfigProfile = onConfigProfile)
        } else GameProfileHeader(profile = profile)
    }
}

/**
 * Displays the user token balance.
 */
@Composable
private fun TokenBalanceRow(
    profile: PlayerProfileUiModel?,
    onAddTokens: () -> Unit
) {
    // Max intrinsic width and min intrinsic height make the Box exactly as large as the Row needs,
    // so the background's fillMaxSize covers only the row instead of growing to the parent's
    // constraints.
    Box(
        modifier = Modifier
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Min)
    ) {
        // Emitted before the Row so it is drawn beneath the icon, number and button.
        TokenBalanceBackground()
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_default_game_token),
                contentDescription = null,
                modifier = Modifier
                    .size(TOKEN_ICON_SIZE)
            )
            SizedSpacer(LocalMcDoSpacing.current.small)
            // A null profile or a null count shows "0"; a count of 5 shows "5".
            val tokens = profile?.availableTokensNumber?.toString() ?: "0"
            val textStyle = LocalMcDoTypography.current.title2
            // Keeps room for three digits so the balance width stays stable.
            val minTextWidth = rememberTextMeasurer()
                .measure("888", LocalMcDoTypography.current.title2)
                .size
                .width
            // The measured pixel width becomes a minimum width in dp and the text is end-aligned,
            // so one to three digits stay right-aligned against the add button; a longer number
            // simply widens the text.
            Text(
                text = tokens,
                modifier = Modifier.widthIn(min = with(LocalDensity.current) { minTextWidth.toDp() }),
                textAlign = TextAlign.End,
                style = textStyle
            )
            SizedSpacer(LocalMcDoSpacing.current.small)
            AddTokensButton(onAddTokens = onAddTokens)
        }
    }
}

/**
 * Displays the profile section.
 */
@Composable
private fun ProfileSection(
    profile: PlayerProfileUiModel?,
    onAddTokens: () -> Unit,
    onConfigProfile: () -> Unit
) {
    // The rounded background comes before the padding, so the padding falls inside the colored
    // area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                LocalAppColors.current.background.primary,
                RoundedCornerShape(LocalMcDoCorners.current.medium)
            )
            .padding(LocalMcDoSpacing.current.normal),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProfileOrConfigPrompt(
            profile = profile,
            modifier = Modifier.weight(1f),
            onConfigProfile = onConfigProfile
        )
        // The balance appears only with a profile; without one, the configure button has the row
        // to itself.
        if (profile != null) {
            SizedSpacer(LocalMcDoSpacing.current.normal)
            TokenBalanceRow(profile = profile, onAddTokens = onAddTokens)
        }
    }
}

/**
 * Displays the Game Center content.
 */
@Composable
private fun GameCenterContent(
    gameCenter: GameCenterUiModel,
    onAddTokens: () -> Unit,
    onOpenGameCenter: () -> Unit,
    onConfigProfile: () -> Unit,
    onOpenGame: (GameInfo) -> Unit,
) {
    // These theme values are read here during composition because the drawBehind lambda is not
    // composable and cannot read composition locals.
    val bandColor = LocalAppColors.current.accent.main
    val bandHeight = LocalMcDoSpacing.current.normal
    Column(
        modifier = Modifier
            // Colored band drawn behind the top of the content.
            .drawBehind {
                // The modifier is applied before the padding, so the band spans the full width;
                // its height is the normal spacing, so only a top strip behind the profile section
                // is colored.
                drawRect(color = bandColor, size = Size(size.width, bandHeight.toPx()))
            }
            .padding(start = LocalMcDoSpacing.current.large, end = LocalMcDoSpacing.current.large)
    ) {
        // Profile section.
        if (gameCenter.isPlayerProfileVisible) {
            ProfileSection(
                profile = gameCenter.playerProfileUiModel,
                onAddTokens = onAddTokens,
                onConfigProfile = onConfigProfile
            )
        }

        SizedSpacer(LocalMcDoSpacing.current.normal)

        // Game section.
        gameCenter.games.forEach { gameInfo ->
            GameItem(gameInfo = gameInfo, onClick = onOpenGame)
            SizedSpacer(LocalMcDoSpacing.current.normal)
        }

        // Game center button.
        ActionTextButton(
            text = stringResource(R.string.game_center_access_button),
            modifier = Modifier.fillMaxWidth(),
            minHeight = SizeTokens.BUTTON_HEIGHT.dp,
            onClick = onOpenGameCenter
        )
    }
}

/**
 * Displays the "+" button to add tokens.
 */
@Composable
private fun AddTokensButton(onAddTokens: () -> Unit) {
    // The background and click target cover the whole 32 dp square, matching the token icon on the
    // other side of the number.
    Box(
        modifier = Modifier
            .size(TOKEN_ICON_SIZE)
            .background(LocalAppColors.current.accent.main, RoundedCornerShape(LocalAppShapes.current.small.dp))
            .clickable { onAddTokens() }
    ) {
        // The icon fills the box minus xSmall padding on every side and takes the neutral contrast
        // tint, so it stays readable on the accent background.
        Icon(
            painter = painterResource(R.drawable.home_menu_logo),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .padding(LocalMcDoSpacing.current.xSmall),
            tint = LocalAppColors.current.neutral.contrast
        )
    }
}

private val gameList = listOf(
    GameInfo(
        name = "Game1",
        gameUrl = "https://toto.com",
        imageUrl = "https://toto.com",
        accessTitle = "Accéder au jeu",
        teasingTitle = null
    ),
    GameInfo(
        name = "Game2",
        gameUrl = "https://toto.com",
        imageUrl = "",
        accessTitle = null,
        teasingTitle = "Prochainement"
    )
)

/**
 * Centered label button without action.
 */
@Composable
private fun BoxScope.GameAccessLabel(text: String) {
    ActionButton(
        modifier = Modifier.align(Alignment.Center),
        minHeight = SizeTokens.BUTTON_HEIGHT.dp,
        onClick = {}
    ) {
        Text(text = text)
    }
}

/**
 * GameCenterView UI.
 */
@Composable
fun GameCenterScreen(
    gameCenter: GameCenterUiModel,
    onAddTokens: () -> Unit,
    onOpenGameCenter: () -> Unit,
    onConfigProfile: () -> Unit,
    onOpenGame: (GameInfo) -> Unit
) {
    // The header, a normal spacer and the content are stacked in that order; the header gets the
    // same profile model that GameCenterContent passes to ProfileSection.
    Column {
        GameCenterSectionHeader(playerProfileUiModel = gameCenter.playerProfileUiModel)
        SizedSpacer(LocalMcDoSpacing.current.normal)
        GameCenterContent(gameCenter, onAddTokens, onOpenGameCenter, onConfigProfile, onOpenGame)
    }
}

/**
 * Background of the token balance with a gradient border.
 */
@Composable
private fun TokenBalanceBackground() {
    // fillMaxSize takes the size fixed by intrinsic measurement in TokenBalanceRow, and the
    // xxSmall vertical padding makes the pill slightly shorter than the 32 dp items, so they
    // overhang its top and bottom edges.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = LocalMcDoSpacing.current.xxSmall)
            .background(LocalAppColors.current.brand.surface, RoundedCornerShape(CORNER_RADIUS_LARGE))
            .border(
                1.dp,
                Brush.horizontalGradient(
                    listOf(LocalAppColors.current.text.highlight.copy(alpha = 0.25f), LocalAppColors.current.outline.subtle)
                ),
                RoundedCornerShape(CORNER_RADIUS_LARGE)
            )
    )
}

@Composable
private fun gameCenterButtonColors(): ButtonColors = ButtonDefaults.textButtonColors(
    backgroundColor = LocalAppColors.current.brand.primary,
    contentColor = LocalAppColors.current.text.primary
)
