package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/*
 * The app's named colour roles as the shared components (app.ui.components) read them: LocalAppColors.current.brand.primary,
 * .background.main, .outline.subtle, .stroke.divider, .neutral.contrast, .chip.*, .content.primary, .surface.primary.
 * Only the roles those components read are here. Nothing in the project provides LocalAppColors, so readers get the
 * default below.
 *
 * Inferred values: each role takes a colour of the app's own palette (McDoColors greys, BaseColors tones), the one
 * that the light scheme (LightMaterialScheme and its parts) uses for the same job:
 *  - brand: the brand tone BaseColors.PALETTE_TONE_01 (the scheme's primaryVariant / neutralLight), its light tint
 *    PALETTE_TONE_02 as secondary, gray100 as surface, and the accent scheme's outline gray200 as outline;
 *  - background: white (LightAccentColors.primary) as main, gray50 (LightAccentColors.surface) as primary;
 *  - outline.subtle and stroke.divider: gray200 (the scheme's outline / outlineVariant);
 *  - neutral.contrast: white, drawn on the brand tone;
 *  - chip: white container with gray800 label and icon; selected, the brand tone with gray800 label and icon;
 *  - content.primary: gray800 (the text colour on light surfaces, as ThemePalettes' onSurface 0xFF131313);
 *  - surface.primary: white.
 *  - text (read by app.ui3's tab row, points and version labels): primary gray800 like content.primary, normal the
 *    secondary grey gray500, highlight the palette's red tone PALETTE_TONE_09 (the brand tone is too light for text
 *    on white).
 *  - accent.main (read by app.events2's checkbox and radio button as their checked colour): the brand tone.
 * The dark scheme is not followed here: the default is the light palette.
 */

class AppColors(
    val brand: BrandRoles,
    val background: BackgroundRoles,
    val outline: OutlineRoles,
    val stroke: StrokeRoles,
    val neutral: NeutralRoles,
    val chip: ChipRoles,
    val content: ContentRoles,
    val surface: SurfaceRoles,
    val text: TextRoles,
    val accent: AccentRoles,
) {
    // Inferred: the delivery addresses rows tint their trailing arrow with this role, which no palette names. It is
    // taken as the secondary grey of text.normal (gray500), the colour the light scheme gives secondary marks.
    val utility: Color get() = text.normal

    // Inferred: screens that read the palette under the theme's other colour names (theme.AppColors, LocalColors,
    // LocalMcDoColors) name a few more roles, each given the role above that does the same job: an icon's tint is the
    // content colour, a border the subtle outline, a selection indicator and a badge the brand tone with the content
    // colour on it, a card (and card.default) the primary surface.
    val icon: IconRoles get() = IconRoles(tint = content.primary)
    val border: BorderRoles get() = BorderRoles(primary = outline.subtle)
    val selection: SelectionRoles get() = SelectionRoles(indicator = brand.primary)
    val cardBackground: Color get() = surface.primary
    val badgeBackground: Color get() = brand.primary
    val badgeText: Color get() = content.primary
    val card: CardRoles get() = CardRoles(default = surface.primary)
    // Inferred: a loading placeholder's shimmer (app.ui2.CommonUtils) runs from this container grey to
    // disabledTextColor and back: the light grey gray100, as a disabled row's background.
    val disabledContainer: Color get() = background.disabled

    companion object {
        /** The palette the theme gives (LocalAppColors), for readers that name the class: AppColors.current.text. */
        val current: AppColors
            @Composable @ReadOnlyComposable get() = LocalAppColors.current
    }
}

/**
 * Inferred: the colour of disabled text, the grey the loading placeholder's shimmer passes through between two
 * disabledContainer greys (app.ui2.CommonUtils): gray200, the palette's next grey after the container's gray100.
 */
val disabledTextColor: Color = Color(McDoColors.gray200.toULong())

class IconRoles(val tint: Color)

class BorderRoles(val primary: Color)

class SelectionRoles(val indicator: Color)

class CardRoles(val default: Color)

class BrandRoles(val primary: Color, val secondary: Color, val surface: Color, val outline: Color)

class BackgroundRoles(val main: Color, val primary: Color) {
    // Inferred: a disabled row's background (ui.choice's item) is the light grey gray100, the brand role's surface.
    val disabled: Color get() = Color(McDoColors.gray100.toULong())
}

class OutlineRoles(val subtle: Color)

class StrokeRoles(val divider: Color)

class NeutralRoles(val contrast: Color)

class ChipRoles(
    val container: Color,
    val label: Color,
    val icon: Color,
    val selectedContainer: Color,
    val selectedLabel: Color,
    val selectedIcon: Color,
)

class ContentRoles(val primary: Color) {
    // Inferred: secondary content (a payment recap's second line) is the secondary grey gray500, as text.normal.
    val secondary: Color get() = Color(McDoColors.gray500.toULong())
}

class SurfaceRoles(val primary: Color)

class TextRoles(val primary: Color, val normal: Color, val highlight: Color) {
    // Inferred: secondary text is the normal grey; accented, emphasised (a price) and action (a "see more") text
    // take the highlight tone.
    val secondary: Color get() = normal
    val accent: Color get() = highlight
    val emphasis: Color get() = highlight
    val action: Color get() = highlight
}

class AccentRoles(val main: Color)

val LocalAppColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf {
    AppColors(
        brand = BrandRoles(
            primary = Color(BaseColors.PALETTE_TONE_01.toULong()),
            secondary = Color(BaseColors.PALETTE_TONE_02.toULong()),
            surface = Color(McDoColors.gray100.toULong()),
            outline = Color(McDoColors.gray200.toULong()),
        ),
        background = BackgroundRoles(
            main = Color(McDoColors.white.toULong()),
            primary = Color(McDoColors.gray50.toULong()),
        ),
        outline = OutlineRoles(subtle = Color(McDoColors.gray200.toULong())),
        stroke = StrokeRoles(divider = Color(McDoColors.gray200.toULong())),
        neutral = NeutralRoles(contrast = Color(McDoColors.white.toULong())),
        chip = ChipRoles(
            container = Color(McDoColors.white.toULong()),
            label = Color(McDoColors.gray800.toULong()),
            icon = Color(McDoColors.gray800.toULong()),
            selectedContainer = Color(BaseColors.PALETTE_TONE_01.toULong()),
            selectedLabel = Color(McDoColors.gray800.toULong()),
            selectedIcon = Color(McDoColors.gray800.toULong()),
        ),
        content = ContentRoles(primary = Color(McDoColors.gray800.toULong())),
        surface = SurfaceRoles(primary = Color(McDoColors.white.toULong())),
        text = TextRoles(
            primary = Color(McDoColors.gray800.toULong()),
            normal = Color(McDoColors.gray500.toULong()),
            highlight = Color(BaseColors.PALETTE_TONE_09.toULong()),
        ),
        accent = AccentRoles(main = Color(BaseColors.PALETTE_TONE_01.toULong())),
    )
}
