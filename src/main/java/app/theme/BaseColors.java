package app.theme;

import w3.BrushHolder;

public abstract class BaseColors
{
    public static final long PALETTE_TONE_01 = BrushHolder.d(4294949901L);
    public static final long PALETTE_TONE_02 = BrushHolder.d(4294962102L);
    public static final long PALETTE_TONE_03 = BrushHolder.d(4293241100L);
    public static final long PALETTE_TONE_04 = BrushHolder.d(4280700726L);
    public static final long PALETTE_TONE_05 = BrushHolder.d(4281493831L);
    public static final long PALETTE_TONE_06 = BrushHolder.d(4279405921L);
    public static final long PALETTE_TONE_07 = BrushHolder.d(4279608946L);
    public static final long PALETTE_TONE_08 = BrushHolder.d(4287692899L);
    /**
     * PALETTE_TONE_09 uses the same argument as NeutralColors.NEUTRAL_TONE_DARK.
     */
    public static final long PALETTE_TONE_09 = BrushHolder.d(4292542471L);
    public static final long PALETTE_TONE_10 = BrushHolder.d(4293423626L);

    static {
        BrushHolder.d(4285643680L);
        BrushHolder.d(4285778602L);
    }
}
