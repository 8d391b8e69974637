// Left out of the build (build/left-out.txt): the first commit's lines that the built InstanceViewMatcher.java no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// InstanceViewMatcher.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 115a144d.
package app.reflect;
import app.lazy.LazyValue;
public final class InstanceViewMatcher implements ViewMatcher {
	public static final LazyValue composeViewClass = LazyKt.lazy(NoSystemUiFlagViewLoader.loader);
}
