package app.coroutines4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import app.lambda.MaterialTextBridgeKt;
import kotlin.jvm.functions.Function1;

/**
 * Stands for material3's Text (androidx.compose.material3.TextKt) under the name of the shrinker's copy that the
 * code calls, TextComposable. The callers (Java, and Kotlin passing the composer) hold the copy's decompiled
 * argument lists: for a String the one {@link app.lambda.MaterialTextComponents} takes, less onTextLayout (the
 * string, modifier, packed color and font size, one font slot, letter spacing, one decoration/alignment slot, line
 * height, overflow, softWrap, maxLines, minLines, style, the composer, two changed words and the $default mask);
 * for an AnnotatedString the modifier, color, font size, letter spacing, one decoration/alignment slot, line height,
 * overflow, softWrap, maxLines, minLines, inline content, onTextLayout and style. Each hands on to Text through a
 * bridge (a @Composable, since Java can't call the mangled name); the changed words go as 0 ("unknown").
 * Every caller passes its style (a theme text style) with the mask's style bit set, so a style that is given is
 * taken.
 */
public final class TextComposable {
    private static final int STRING_STYLE_BIT = 1 << 16;
    private static final int ANNOTATED_STYLE_BIT = 1 << 17;

    private TextComposable() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object font, long letterSpacing,
                            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
                            int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        MaterialTextBridgeKt.materialText(text, modifier, color, fontSize, font, letterSpacing, decoration, lineHeight,
                overflow, softWrap, maxLines, minLines, null, style,
                style != null ? mask & ~STRING_STYLE_BIT : mask, composer, 0, 0);
    }

    /** The same Text under the capitalised name some callers use. */
    public static void Text(String text, Modifier modifier, long color, long fontSize, Object font, long letterSpacing,
                            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
                            int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        text(text, modifier, color, fontSize, font, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, mask);
    }

    @SuppressWarnings("rawtypes")
    public static void Text(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing,
                            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
                            int minLines, Object inlineContent, Function1 onTextLayout, TextStyle style,
                            Composer composer, int changed, int changed1, int mask) {
        TextComposableBridgeKt.materialAnnotatedText(text, modifier, color, fontSize, letterSpacing, decoration,
                lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style,
                style != null ? mask & ~ANNOTATED_STYLE_BIT : mask, composer, 0, 0);
    }
}
