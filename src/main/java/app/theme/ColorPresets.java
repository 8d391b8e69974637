/*
 * Derives four overlay colors from the shared white and gray700 at alphas 0.3 and 0.6. It also
 * holds a zero NO_ELEVATION that the accent schemes read so that this class is initialized before
 * them.
 */
package app.theme;

import w3.Color2;

public abstract class ColorPresets
{
    public static final long OVERLAY_30_PRIMARY = Color2.withAlpha(0.3F, McDoColors.white);
    public static final long OVERLAY_60_PRIMARY = Color2.withAlpha(0.6F, McDoColors.white);
    public static final long OVERLAY_30_TINT = Color2.withAlpha(0.3F, McDoColors.gray700);
    public static final long OVERLAY_60_TINT = Color2.withAlpha(0.6F, McDoColors.gray700);
    public static final int NO_ELEVATION;

    static
    {
        NO_ELEVATION = 0;
        long white = McDoColors.white;
        // These eight alpha variants are computed and thrown away; only the four fields above are
        // kept.
        Color2.withAlpha(0.05F, white);
        Color2.withAlpha(0.1F, white);
        Color2.withAlpha(0.2F, white);
        Color2.withAlpha(0.4F, white);
        Color2.withAlpha(0.5F, white);
        Color2.withAlpha(0.7F, white);
        Color2.withAlpha(0.8F, white);
        Color2.withAlpha(0.9F, white);
    }
}
