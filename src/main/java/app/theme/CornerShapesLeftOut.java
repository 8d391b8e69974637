// Left out of the build (build/left-out.txt): the first commit's lines that the built CornerShapes.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CornerShapes.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 1e3bd0a2.
package app.theme;
import app.compose.screens.a4_2;
public abstract class CornerShapes
{
	public static final a4_2 CORNER_SHAPES;
	static
	{
		CORNER_SHAPES = new a4_2(defaultValue);
	}
}
