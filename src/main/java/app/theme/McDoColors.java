/*
 * Defines the theme's white and gray colors as Compose color longs, each made once by
 * ColorKt.Color from a packed 32-bit ARGB number.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class McDoColors {
    public static final long white = ColorKt.Color(4294967295L);
    public static final long gray50 = ColorKt.Color(4294572537L);
    public static final long gray100 = ColorKt.Color(4294177779L);
    public static final long gray200 = ColorKt.Color(4292664540L);
    public static final long gray300;
    public static final long gray400;
    public static final long gray500;
    public static final long gray600;
    public static final long gray700;
    public static final long gray800;
    static {
        ColorKt.Color(4290756543L);
        gray300 = ColorKt.Color(4289572269L);
        gray400 = ColorKt.Color(4286348412L);
        gray500 = ColorKt.Color(4284506208L);
        gray600 = ColorKt.Color(4283387727L);
        gray700 = ColorKt.Color(4280887593L);
        gray800 = ColorKt.Color(4279440147L);
    }
}
