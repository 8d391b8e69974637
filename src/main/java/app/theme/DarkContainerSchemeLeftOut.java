// Left out of the build (build/left-out.txt): the first commit's lines that the built DarkContainerScheme.java no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DarkContainerScheme.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 5eebbb02.
package app.theme;
public final class DarkContainerScheme extends InitialState
{
	static
	{
		long primary = MonoColors.white;
		long secondary = MonoColors.gray400;
		long inverseOnSurface = MonoColors.white;
	}
}
