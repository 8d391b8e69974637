// Left out of the build (build/left-out.txt): the first commit's lines that the built LargeCornerShapes.java no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// LargeCornerShapes.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 1e3bd0a2.
package app.theme;
import app.compose.screens.a4_2;
public abstract class LargeCornerShapes
{
	public static final a4_2 LARGE_CORNER_SHAPES;
	static
	{
		LARGE_CORNER_SHAPES = new a4_2(defaultValue);
	}
}
