// Left out of the build (build/left-out.txt): the first commit's lines that the built McDoColors.java no longer
// holds (12 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// McDoColors.java dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 8c40f278.
package app.theme;
import app.graphics.BrushHolder;
public abstract class McDoColors {
    public static final long white = BrushHolder.solid(4294967295L);
    public static final long gray50 = BrushHolder.solid(4294572537L);
    public static final long gray100 = BrushHolder.solid(4294177779L);
    public static final long gray200 = BrushHolder.solid(4292664540L);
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
