// Left out of the build (build/left-out.txt): the first commit's lines that the built BaseColors.java no longer
// holds (13 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// BaseColors.java dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 5eebbb02.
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
    public static final long PALETTE_TONE_09 = BrushHolder.d(4292542471L);
    public static final long PALETTE_TONE_10 = BrushHolder.d(4293423626L);
    static {
        BrushHolder.d(4285643680L);
        BrushHolder.d(4285778602L);
    }
}
