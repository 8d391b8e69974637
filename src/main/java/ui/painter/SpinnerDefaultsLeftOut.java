// Left out of the build (build/left-out.txt): the first commit's lines that SpinnerDefaults.java no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of SpinnerDefaults.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 1e3bd0a2.
package ui.painter;
import app.compose.screens.a4_2;
public abstract class SpinnerDefaults {
    public static final a4_2 DefaultSpec = new a4_2(new fx.a_2(20));
}
