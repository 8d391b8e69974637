/*
 * CharacterStyle whose updateDrawState leaves the TextPaint untouched, so spans of it change no
 * drawing.
 */
package app.text;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class NoopCharacterStyle extends CharacterStyle {
    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
    }
}
