// Left out of the build (build/left-out.txt): the first commit's lines that the built ColorBlending.java no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ColorBlending.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 226f7e36,
// 5eebbb02.
package app.theme;
import w3.BrushHolder;
public abstract class ColorBlending
{
	static
	{
		BrushHolder.d(4294938880L);
		BrushHolder.d(4280690214L);
	}
	public static long tintUnlessEnabled(long color, boolean enabled)
	{
		return Color2.b(0.4F, color);
	}
}
