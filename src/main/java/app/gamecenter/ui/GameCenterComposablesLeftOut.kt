// Left out of the build (build/left-out.txt): the first commit's lines that the built GameCenterComposables.kt no
// longer holds (36 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of GameCenterComposables.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// e194aa71, 922f630c, 41de3c63, d8f539c1.
package app.gamecenter.ui
import app.theme.HighlightColor
import app.theme.LocalMcDoColors
import app.theme.gradientBrush
import app.ui.components.SizedSpacer
import app.ui.components.actionButtonPadding
/**
 * Header for the game center: a column of two texts built from a profile model that may be null.
 */
fun GameCenterSectionHeader(playerProfileUiModel: PlayerProfileUiModel?) {
    Column(
    ) {
        Text(
        )
        Text(
        )
    }
}
/**
 * One card per game. It reacts to taps only when the game's access is GameAccess.Available, and
 * then hands the same GameInfo back through onClick.
 */
private fun GameItem(gameInfo: GameInfo, onClick: (GameInfo) -> Unit) {
    Card(
        modifier = Modifier
            .clickable(enabled = gameInfo.access is GameAccess.Available) { onClick(gameInfo) },
    ) {
    }
}
/**
 * A text button at the shared button height, with vertical padding of the theme's medium spacing.
 */
private fun ConfigProfileButton(onConfigProfile: () -> Unit) {
    ActionTextButton(
        height = McDoDimens.buttonHeight,
        contentPadding = actionButtonPadding(vertical = LocalMcDoSpacing.current.medium),
    )
}
private fun GameProfileHeader(profile: PlayerProfileUiModel) {
    Row(
    ) {
        // Maps each of the eight listed avatars to its drawable. Because this when is used as a
        // value, every PlayerAvatar value must be covered or the file does not compile, so a new
        // avatar needs a line here.
        val resId = when (profile.avatar) {
            PlayerAvatar.GRIMACE -> R.drawable.game_avatar_grimace
            PlayerAvatar.OFFICER_BIG_MAC -> R.drawable.game_avatar_officer_big_mac
            PlayerAvatar.NUGGET -> R.drawable.game_avatar_nugget
            PlayerAvatar.FRY_FRIENDS -> R.drawable.game_avatar_fry_friends
            PlayerAvatar.MAYOR -> R.drawable.game_avatar_mayor
            PlayerAvatar.MC_NUGGET_BUDDIES -> R.drawable.game_avatar_mc_nugget_buddies
            PlayerAvatar.HAMBURGLAR -> R.drawable.game_avatar_hamburglar
            PlayerAvatar.BIRDIE -> R.drawable.game_avatar_birdie
        }
        Text(
        )
    }
}
private fun TokenBalanceRow(
) {
    Box(
    ) {
        Row(
        ) {
            // A text measurer that Compose remembers across recompositions, so it is not recreated
            // on each pass.
            val minTextWidth = rememberTextMeasurer()
        }
    }
}
private fun ProfileSection(
) {
    // The profile row is drawn on the theme's primary background colour.
    Row(
        modifier = Modifier
            .background(
                LocalMcDoColors.current.backgrounds.primary,
            )
    ) {
    }
}
private fun GameCenterContent(
) {
    // The theme's accent colour is read once at the top of the content, for use by the parts
    // below.
    val bandColor = LocalMcDoColors.current.accent
    Column(
    ) {
        // This button takes the shared game center colors, so it matches the access label.
        ActionTextButton(
            height = McDoDimens.buttonHeight,
            colors = gameCenterButtonColors(),
        )
    }
}
/**
 * A box with the accent colour and small rounded corners, holding the plus icon tinted with the
 * on-accent colour.
 */
private fun AddTokensButton(onAddTokens: () -> Unit) {
    Box(
        modifier = Modifier
            .background(LocalMcDoColors.current.accent, RoundedCornerShape(LocalMcDoCorners.current.small))
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_mcdo_plus),
            modifier = Modifier
            tint = LocalMcDoColors.current.onAccent
        )
    }
}
/**
 * Sample game entries. The first has both URLs and no access description. The second has no deck
 * URL and an access description text instead.
 */
private val gameList = listOf(
    GameInfo(
        playGameUrl = "https://toto.com",
        showDeckUrl = "https://toto.com",
        accessDescription = null
    ),
    GameInfo(
        playGameUrl = "https://toto.com",
        showDeckUrl = null,
        accessDescription = "Prochainement"
    )
)
/**
 * The access label is drawn as a button inside a box, with the same colors and height as the other
 * game center buttons.
 */
private fun BoxScope.GameAccessLabel(text: String) {
    ActionButton(
        colors = gameCenterButtonColors(),
        height = McDoDimens.buttonHeight,
    ) {
    }
}
/**
 * A rounded surface-variant background, with a gradient border running from the highlight colour
 * at 25% opacity to the subtle border colour.
 */
private fun TokenBalanceBackground() {
    Box(
        modifier = Modifier
            .background(LocalMcDoColors.current.surfaceVariant, RoundedCornerShape(CORNER_RADIUS_LARGE))
            .border(
                gradientBrush(
                    listOf(HighlightColor.copy(alpha = 0.25f), LocalMcDoColors.current.borders.subtle)
                ),
            )
    )
}
/**
 * Shared by GameCenterContent and GameAccessLabel, so both buttons get the theme's button
 * background with the primary text colour. It reads composition locals, so it works only while
 * composing.
 */
private fun gameCenterButtonColors(): ButtonColors = ButtonDefaults.textButtonColors(
    backgroundColor = LocalMcDoColors.current.buttonBackground,
    contentColor = LocalMcDoColors.current.texts.primary
)
