/*
 * Holds ten color constants, built once at class load by passing fixed packed values to
 * ColorKt.Color.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class BaseColors
{
    public static final long PALETTE_TONE_01 = ColorKt.Color(4294949901L);
    public static final long PALETTE_TONE_02 = ColorKt.Color(4294962102L);
    public static final long PALETTE_TONE_03 = ColorKt.Color(4293241100L);
    public static final long PALETTE_TONE_04 = ColorKt.Color(4280700726L);
    public static final long PALETTE_TONE_05 = ColorKt.Color(4281493831L);
    public static final long PALETTE_TONE_06 = ColorKt.Color(4279405921L);
    public static final long PALETTE_TONE_07 = ColorKt.Color(4279608946L);
    public static final long PALETTE_TONE_08 = ColorKt.Color(4287692899L);
    /**
     * Built from the same literal as NeutralColors.NEUTRAL_TONE_DARK, so the two values are equal.
     */
    public static final long PALETTE_TONE_09 = ColorKt.Color(4292542471L);
    public static final long PALETTE_TONE_10 = ColorKt.Color(4293423626L);

    static {
        // These two colors are built and thrown away; no field keeps them.
        ColorKt.Color(4285643680L);
        ColorKt.Color(4285778602L);
    }
}
