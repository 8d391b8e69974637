package app.theme;

import app.graphics.BrushHolder;

/**
 * Brushes are computed once at class load. The static block runs after the inline initializers
 * above, in source order.
 */
public abstract class McDoColors {
    public static final long white = BrushHolder.solid(4294967295L);
    public static final long gray50 = BrushHolder.solid(4294572537L);
    public static final long gray100 = BrushHolder.solid(4294177779L);
    public static final long gray200 = BrushHolder.solid(4292664540L);
    public static final long gray300;
    public static final long gray400;
    public static final long gray500;
    public static final long gray600;
    public static final long gray700;
    public static final long gray800;
    static {
        BrushHolder.solid(4290756543L);
        gray300 = BrushHolder.solid(4289572269L);
        gray400 = BrushHolder.solid(4286348412L);
        gray500 = BrushHolder.solid(4284506208L);
        gray600 = BrushHolder.solid(4283387727L);
        gray700 = BrushHolder.solid(4280887593L);
        gray800 = BrushHolder.solid(4279440147L);
    }
}
