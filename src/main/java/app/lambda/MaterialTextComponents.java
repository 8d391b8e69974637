package app.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;

/**
 * Stands for material3's Text(text: String, ...) (androidx.compose.material3.TextKt.Text--4IGK_g) under the name the
 * code uses. The callers (Java, and Kotlin passing the composer) hold the decompiled argument list: the string,
 * modifier, packed color and font size, one font slot (FontStyle / FontWeight / FontFamily), letter spacing, one
 * slot for TextDecoration / TextAlign, line height, overflow, softWrap, maxLines, minLines, onTextLayout, style, the
 * composer, two changed words and the $default mask. text hands on to Text through {@link MaterialTextBridgeKt}
 * (a @Composable, since Java can't call the mangled name); the changed words go as 0 ("unknown").
 */
public final class MaterialTextComponents {
    private MaterialTextComponents() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void text(String text, Modifier modifier, long color, long fontSize, Object font, long letterSpacing,
                            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
                            int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed,
                            int changed1, int mask) {
        MaterialTextBridgeKt.materialText(text, modifier, color, fontSize, font, letterSpacing, decoration, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, mask, composer, 0, 0);
    }
}
