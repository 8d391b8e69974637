// Left out of the build (build/left-out.txt): the first commit's lines that MagnifierController.java no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of MagnifierController.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package ui.selection2;
import app.compose.screens.MutableState;
import app.ui.modifier.ModifierCompanion;
import unit.Density;
public final class MagnifierController implements Function1 {
    public final Object invoke(Object input) {
        switch(this.mode) {
            case 0: {
                return p1_2.a() ? new m1_2(source, sizeCallback, factory) : ModifierCompanion.EMPTY;
            }
        }
    }
}
