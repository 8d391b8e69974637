/*
 * Two color constants: the light schemes take NEUTRAL_TONE_DARK and the dark schemes take
 * NEUTRAL_TONE_LIGHT.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class NeutralColors
{
    public static final long NEUTRAL_TONE_DARK = ColorKt.Color(4292542471L);
    public static final long NEUTRAL_TONE_LIGHT = ColorKt.Color(4294921298L);
}
