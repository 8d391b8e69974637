/*
 * Builds the theme's text styles once, at class load, on one font family made of three font
 * resources for normal, bold and light weight. largeTitle is the base; the titles derive from it
 * with other sizes, while body, caption and footnote are built fresh and their Bold forms add a
 * weight. A static composition local for Typography, defaulting through DefaultValueSupplier(21),
 * is exposed under three names.
 */
package app.theme;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import app.braze.callbacks2.DefaultValueSupplier;

import kotlin.collections.CollectionsKt;

import app.ui2.FontFactory;
import androidx.compose.ui.unit.TextUnitKt;

import com.md.mcdonalds.gomcdo.R;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import androidx.compose.ui.text.TextStyle;

public abstract class McDoTypography {
    public static final ProvidableCompositionLocal<Typography> cache;
    /** The same local under the names other readers take it by (McDoTypography.LocalMcDoTypography, .localTypography). */
    public static final ProvidableCompositionLocal<Typography> LocalMcDoTypography;
    public static final ProvidableCompositionLocal<Typography> localTypography;
    /** The provided text styles, read by name (McDoTypography.current.headline02): see CurrentTypography. */
    public static final CurrentTypography current = CurrentTypography.INSTANCE;
    public static final TextStyle largeTitle;
    public static final TextStyle title1;
    public static final TextStyle title2;
    public static final TextStyle title3;
    public static final TextStyle body1;
    public static final TextStyle body1Bold;
    public static final TextStyle body2;
    public static final TextStyle body2Bold;
    public static final TextStyle caption;
    public static final TextStyle captionBold;
    public static final TextStyle footnote;
    static {
        DefaultValueSupplier supplier = new DefaultValueSupplier(21);
        cache = new StaticProvidableCompositionLocal(supplier);
        LocalMcDoTypography = cache;
        localTypography = cache;
        // Each resource is paired with the weight it serves, so the family can resolve normal,
        // bold and light text.
        List fonts = CollectionsKt.listOf(new Font[]{FontFactory.createFont(R.font.speedee_regular, FontWeight.Companion.getNormal()), FontFactory.createFont(R.font.speedee_bold, FontWeight.Companion.getBold()), FontFactory.createFont(R.font.speedee_light, FontWeight.Companion.getLight())});
        FontFamily fontFamily = FontFamilyKt.FontFamily(fonts);
        long lineHeight = TextUnitKt.getSp(32);
        long letterSpacing = TextUnitKt.getSp(0);
        long fontSize = TextUnitKt.getSp(32);
        FontWeight normalWeight = FontWeight.Companion.getNormal();
        // 32 sp text on a 32 sp line, normal weight, zero letter spacing; arguments go size,
        // weight, family, spacing, line height.
        TextStyle baseStyle = ThemeTextStyles.style(fontSize, normalWeight, fontFamily, letterSpacing, lineHeight);

        largeTitle = baseStyle;
        lineHeight = TextUnitKt.getSp(26);
        // Titles keep the base style and swap size and line height, set equal: 26, then 20, then
        // 16 sp, the last also at medium weight.
        TextStyle style = ThemeTextStyles.withSize(baseStyle, TextUnitKt.getSp(26), lineHeight);

        title1 = style;
        lineHeight = TextUnitKt.getSp(20);
        style = ThemeTextStyles.withSize(baseStyle, TextUnitKt.getSp(20), lineHeight);

        title2 = style;
        lineHeight = TextUnitKt.getSp(16);
        FontWeight mediumWeight = FontWeight.Companion.getMedium();
        style = ThemeTextStyles.withSizeAndWeight(baseStyle, TextUnitKt.getSp(16), mediumWeight, lineHeight);

        title3 = style;
        // Body and caption lines are 1.3 times the font size: 16 to 20.8, 14 to 18.2, 12 to 15.6
        // sp.
        long bodyLineHeight = TextUnitKt.getSp(20.8);
        letterSpacing = TextUnitKt.getSp(0);
        fontSize = TextUnitKt.getSp(16);
        style = ThemeTextStyles.style(fontSize, normalWeight, fontFamily, letterSpacing, bodyLineHeight);

        body1 = style;
        // The Bold variants take the medium weight, not FontWeight bold.
        style = ThemeTextStyles.withWeight(style, mediumWeight);

        body1Bold = style;
        bodyLineHeight = TextUnitKt.getSp(18.2);
        letterSpacing = TextUnitKt.getSp(0);
        fontSize = TextUnitKt.getSp(14);
        style = ThemeTextStyles.style(fontSize, normalWeight, fontFamily, letterSpacing, bodyLineHeight);

        body2 = style;
        style = ThemeTextStyles.withWeight(style, mediumWeight);

        body2Bold = style;
        bodyLineHeight = TextUnitKt.getSp(15.6);
        letterSpacing = TextUnitKt.getSp(0);
        fontSize = TextUnitKt.getSp(12);
        style = ThemeTextStyles.style(fontSize, normalWeight, fontFamily, letterSpacing, bodyLineHeight);

        caption = style;
        style = ThemeTextStyles.withWeight(style, mediumWeight);

        captionBold = style;
        // footnote shares caption's 12 sp size but sets its line height to 12 sp too.
        lineHeight = TextUnitKt.getSp(12);
        letterSpacing = TextUnitKt.getSp(0);
        fontSize = TextUnitKt.getSp(12);
        style = ThemeTextStyles.style(fontSize, normalWeight, fontFamily, letterSpacing, lineHeight);

        footnote = style;
    }
}
