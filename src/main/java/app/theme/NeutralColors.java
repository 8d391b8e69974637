package app.theme;

import w3.BrushHolder;

public abstract class NeutralColors
{
    /**
     * NEUTRAL_TONE_DARK uses the same argument as BaseColors.PALETTE_TONE_09.
     */
    public static final long NEUTRAL_TONE_DARK = BrushHolder.d(4292542471L);
    public static final long NEUTRAL_TONE_LIGHT = BrushHolder.d(4294921298L);
}
