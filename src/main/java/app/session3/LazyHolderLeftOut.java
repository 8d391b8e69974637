// Left out of the build (build/left-out.txt): the first commit's lines that LazyHolder.java no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of LazyHolder.java edited so that it
// compiles (it is built). The commits that changed the file give the proof for each: 115a144d.
package app.session3;
import app.lazy.LazyValue;
public final class LazyHolder extends SelectionState {
    public static final LazyValue lazyLogger = LazyKt.b(NewHelperFactory.INSTANCE);
}
