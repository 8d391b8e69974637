package app.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import app.braze.callbacks2.DefaultValueSupplier;

import kotlin.collections.CollectionsKt;

import app.ui2.FontFactory;
import app.ui2.GuestModeScreen;

import com.md.mcdonalds.gomcdo.R;

import app.font.Font;
import app.font.FontFamily;
import app.font.FontWeight;

import java.util.List;

import app.text.ClickHandler;

/**
 * Text styles built once in this static block, in source order, from one family with regular, bold
 * and light faces. Each field is assigned before the shared local is overwritten for the next
 * style.
 */
public abstract class McDoTypography {
    public static final StaticProvidableCompositionLocal cache;
    public static final ClickHandler largeTitle;
    public static final ClickHandler title1;
    public static final ClickHandler title2;
    public static final ClickHandler title3;
    public static final ClickHandler body1;
    public static final ClickHandler body1Bold;
    public static final ClickHandler body2;
    public static final ClickHandler body2Bold;
    public static final ClickHandler caption;
    public static final ClickHandler captionBold;
    public static final ClickHandler footnote;
    static {
        DefaultValueSupplier supplier = new DefaultValueSupplier(21);
        cache = new StaticProvidableCompositionLocal(supplier);
        List fonts = CollectionsKt.listOf(new Font[]{FontFactory.createFont(R.font.speedee_regular, FontWeight.REGULAR), FontFactory.createFont(R.font.speedee_bold, FontWeight.BOLD), FontFactory.createFont(R.font.speedee_light, FontWeight.LIGHT)});
        FontFamily fontFamily = new FontFamily(fonts);
        // Title styles use a line height equal to the font size: 32/32 here, then 26/26, 20/20 and
        // 16/16.
        long lineHeight = GuestModeScreen.toPackedLong(32);
        long letterSpacing = GuestModeScreen.toPackedLong(0);
        long fontSize = GuestModeScreen.toPackedLong(32);
        FontWeight normalWeight = FontWeight.NORMAL;
        ClickHandler baseStyle = new ClickHandler(0L, fontSize, normalWeight, fontFamily, letterSpacing, (int)0, lineHeight, 16645977);

        largeTitle = baseStyle;
        lineHeight = GuestModeScreen.toPackedLong(26);
        ClickHandler style = ClickHandler.copy(baseStyle, 0L, GuestModeScreen.toPackedLong(26), (FontWeight)null, (FontFamily)null, 0L, lineHeight, null, null, 16646141);

        title1 = style;
        lineHeight = GuestModeScreen.toPackedLong(20);
        style = ClickHandler.copy(baseStyle, 0L, GuestModeScreen.toPackedLong(20), (FontWeight)null, (FontFamily)null, 0L, lineHeight, null, null, 16646141);

        title2 = style;
        lineHeight = GuestModeScreen.toPackedLong(16);
        FontWeight mediumWeight = FontWeight.MEDIUM;
        // title3 is the only title that passes mediumWeight.
        style = ClickHandler.copy(baseStyle, 0L, GuestModeScreen.toPackedLong(16), mediumWeight, (FontFamily)null, 0L, lineHeight, null, null, 16646137);

        title3 = style;
        // Body and caption line heights are 1.3 times the font size: 16 × 1.3 = 20.8, 14 × 1.3 =
        // 18.2 and 12 × 1.3 = 15.6.
        long bodyLineHeight = GuestModeScreen.toPackedLong(20.8);
        letterSpacing = GuestModeScreen.toPackedLong(0);
        fontSize = GuestModeScreen.toPackedLong(16);
        style = new ClickHandler(0L, fontSize, normalWeight, fontFamily, letterSpacing, (int)0, bodyLineHeight, 16645977);

        body1 = style;
        // Each Bold variant is copied from the style just assigned and passes mediumWeight.
        style = ClickHandler.copy(style, 0L, 0L, mediumWeight, (FontFamily)null, 0L, 0L, null, null, 16777211);

        body1Bold = style;
        bodyLineHeight = GuestModeScreen.toPackedLong(18.2);
        letterSpacing = GuestModeScreen.toPackedLong(0);
        fontSize = GuestModeScreen.toPackedLong(14);
        style = new ClickHandler(0L, fontSize, normalWeight, fontFamily, letterSpacing, (int)0, bodyLineHeight, 16645977);

        body2 = style;
        style = ClickHandler.copy(style, 0L, 0L, mediumWeight, (FontFamily)null, 0L, 0L, null, null, 16777211);

        body2Bold = style;
        bodyLineHeight = GuestModeScreen.toPackedLong(15.6);
        letterSpacing = GuestModeScreen.toPackedLong(0);
        fontSize = GuestModeScreen.toPackedLong(12);
        style = new ClickHandler(0L, fontSize, normalWeight, fontFamily, letterSpacing, (int)0, bodyLineHeight, 16645977);

        caption = style;
        style = ClickHandler.copy(style, 0L, 0L, mediumWeight, (FontFamily)null, 0L, 0L, null, null, 16777211);

        captionBold = style;
        // Unlike caption, footnote sets its line height equal to its 12 font size.
        lineHeight = GuestModeScreen.toPackedLong(12);
        letterSpacing = GuestModeScreen.toPackedLong(0);
        fontSize = GuestModeScreen.toPackedLong(12);
        style = new ClickHandler(0L, fontSize, normalWeight, fontFamily, letterSpacing, (int)0, lineHeight, 16645977);

        footnote = style;
    }
}
