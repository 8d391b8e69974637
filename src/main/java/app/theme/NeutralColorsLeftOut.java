// Left out of the build (build/left-out.txt): the first commit's lines that the built NeutralColors.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// NeutralColors.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 5eebbb02.
package app.theme;
import w3.BrushHolder;
public abstract class NeutralColors
{
    public static final long NEUTRAL_TONE_DARK = BrushHolder.d(4292542471L);
    public static final long NEUTRAL_TONE_LIGHT = BrushHolder.d(4294921298L);
}
