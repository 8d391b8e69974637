// Left out of the build (build/left-out.txt): the first commit's lines that SharedDefaults.java no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of SharedDefaults.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 22a46829,
// cea61e95.
package ui.selection2;
import app.compose.screens.CompositionLocal;
public abstract class SharedDefaults {
    public static final CompositionLocal springSpec;
    static {
        springSpec = new CompositionLocal(factory);
    }
}
