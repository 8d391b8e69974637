// Left out of the build (build/left-out.txt): the first commit's lines that CompositeViewMatcher.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of CompositeViewMatcher.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// c40a1e40.
package app.reflect;
import app.sets.CollectionUtils;
public final class CompositeViewMatcher implements ViewMatcher {
	public CompositeViewMatcher() {
		this.payload = CollectionUtils.listOf(new ViewMatcher[] { new SwipeRefreshImageMatcher(), new CompositeViewMatcher (composeModule),
				new InstanceViewMatcher() });
	}
}
