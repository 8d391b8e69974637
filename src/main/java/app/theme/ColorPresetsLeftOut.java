// Left out of the build (build/left-out.txt): the first commit's lines that the built ColorPresets.java no longer
// holds (13 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ColorPresets.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 226f7e36,
// 5eebbb02.
package app.theme;
public abstract class ColorPresets
{
    public static final long OVERLAY_30_PRIMARY = Color2.b(0.3F, MonoColors.white);
    public static final long OVERLAY_60_PRIMARY = Color2.b(0.6F, MonoColors.white);
    public static final long OVERLAY_30_TINT = Color2.b(0.3F, MonoColors.gray700);
    public static final long OVERLAY_60_TINT = Color2.b(0.6F, MonoColors.gray700);
    static
    {
        long white = MonoColors.white;
        Color2.b(0.05F, white);
        Color2.b(0.1F, white);
        Color2.b(0.2F, white);
        Color2.b(0.4F, white);
        Color2.b(0.5F, white);
        Color2.b(0.7F, white);
        Color2.b(0.8F, white);
        Color2.b(0.9F, white);
    }
}
