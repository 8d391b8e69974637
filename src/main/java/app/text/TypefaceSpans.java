/*
 * Creates a TypefaceSpan from a Typeface object, a constructor Android offers only from API 28.
 */
package app.text;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

public abstract class TypefaceSpans {
    public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
