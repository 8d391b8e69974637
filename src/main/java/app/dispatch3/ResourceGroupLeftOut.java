// Left out of the build (build/left-out.txt): the first commit's lines that ResourceGroup.java no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ResourceGroup.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 115a144d.
package app.dispatch3;
import app.lazy.LazyValue;
public final class ResourceGroup {
    public final LazyValue items$delegate;
    public final LazyValue items$delegate2;
}
