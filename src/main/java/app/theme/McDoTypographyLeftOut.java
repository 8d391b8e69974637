// Left out of the build (build/left-out.txt): the first commit's lines that the built McDoTypography.java no longer
// holds (53 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// McDoTypography.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 341bc638,
// c40a1e40, 22a46829, cea61e95.
package app.theme;
import app.compose.screens.CompositionLocal;
import app.sets.CollectionUtils;
import app.ui2.GuestModeScreen;
import app.font.Font;
import app.font.FontFamily;
import app.font.FontWeight;
import app.text.ClickHandler;
/**
 * The static initializer below builds the font family and the text styles when the class is first
 * loaded.
 */
public abstract class McDoTypography {
    public static final CompositionLocal cache;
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
        cache = new CompositionLocal(supplier);
        // One family is built from three font resources, regular, bold and light, each paired with
        // its FontWeight. Every style below uses this family, either directly or through a copy of
        // baseStyle.
        List fonts = CollectionUtils.asList(new Font[]{FontFactory.createFont(R.font.speedee_regular, FontWeight.REGULAR), FontFactory.createFont(R.font.speedee_bold, FontWeight.BOLD), FontFactory.createFont(R.font.speedee_light, FontWeight.LIGHT)});
        FontFamily fontFamily = new FontFamily(fonts);
        long lineHeight = GuestModeScreen.toPackedLong(32);
        long letterSpacing = GuestModeScreen.toPackedLong(0);
        long fontSize = GuestModeScreen.toPackedLong(32);
        FontWeight normalWeight = FontWeight.NORMAL;
        // The base style has size 32, line height 32 and letter spacing 0 at normal weight. The
        // title variants below are derived from it by ClickHandler.copy.
        ClickHandler baseStyle = new ClickHandler(0L, fontSize, normalWeight, fontFamily, letterSpacing, (int)0, lineHeight, 16645977);
        // Reassigning lineHeight after baseStyle is built does not alter baseStyle, since the long
        // was passed by value. Each title variant keeps a line height equal to its size: 26/26,
        // 20/20 and 16/16.
        lineHeight = GuestModeScreen.toPackedLong(26);
        ClickHandler style = ClickHandler.copy(baseStyle, 0L, GuestModeScreen.toPackedLong(26), (FontWeight)null, (FontFamily)null, 0L, lineHeight, null, null, 16646141);
        lineHeight = GuestModeScreen.toPackedLong(20);
        style = ClickHandler.copy(baseStyle, 0L, GuestModeScreen.toPackedLong(20), (FontWeight)null, (FontFamily)null, 0L, lineHeight, null, null, 16646141);
        lineHeight = GuestModeScreen.toPackedLong(16);
        // Only the size-16 variant passes mediumWeight to copy; the size-26 and size-20 variants
        // pass a null weight.
        FontWeight mediumWeight = FontWeight.MEDIUM;
        style = ClickHandler.copy(baseStyle, 0L, GuestModeScreen.toPackedLong(16), mediumWeight, (FontFamily)null, 0L, lineHeight, null, null, 16646137);
        // The body styles use a line height 1.3 times the size: 16 × 1.3 = 20.8, 14 × 1.3 = 18.2
        // and 12 × 1.3 = 15.6. Each is built fresh rather than copied from baseStyle, then copied
        // once more with mediumWeight.
        long bodyLineHeight = GuestModeScreen.toPackedLong(20.8);
        letterSpacing = GuestModeScreen.toPackedLong(0);
        fontSize = GuestModeScreen.toPackedLong(16);
        style = new ClickHandler(0L, fontSize, normalWeight, fontFamily, letterSpacing, (int)0, bodyLineHeight, 16645977);
        style = ClickHandler.copy(style, 0L, 0L, mediumWeight, (FontFamily)null, 0L, 0L, null, null, 16777211);
        bodyLineHeight = GuestModeScreen.toPackedLong(18.2);
        letterSpacing = GuestModeScreen.toPackedLong(0);
        fontSize = GuestModeScreen.toPackedLong(14);
        style = new ClickHandler(0L, fontSize, normalWeight, fontFamily, letterSpacing, (int)0, bodyLineHeight, 16645977);
        style = ClickHandler.copy(style, 0L, 0L, mediumWeight, (FontFamily)null, 0L, 0L, null, null, 16777211);
        bodyLineHeight = GuestModeScreen.toPackedLong(15.6);
        letterSpacing = GuestModeScreen.toPackedLong(0);
        fontSize = GuestModeScreen.toPackedLong(12);
        style = new ClickHandler(0L, fontSize, normalWeight, fontFamily, letterSpacing, (int)0, bodyLineHeight, 16645977);
        style = ClickHandler.copy(style, 0L, 0L, mediumWeight, (FontFamily)null, 0L, 0L, null, null, 16777211);
        lineHeight = GuestModeScreen.toPackedLong(12);
        letterSpacing = GuestModeScreen.toPackedLong(0);
        fontSize = GuestModeScreen.toPackedLong(12);
        // The last style sets size 12 with line height 12, a 1.0 ratio like the titles rather than
        // the body's 1.3.
        style = new ClickHandler(0L, fontSize, normalWeight, fontFamily, letterSpacing, (int)0, lineHeight, 16645977);
    }
}
