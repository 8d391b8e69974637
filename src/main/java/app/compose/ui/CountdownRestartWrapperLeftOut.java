// Left out of the build (build/left-out.txt): the first commit's lines that CountdownRestartWrapper.java no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// CountdownRestartWrapper.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: acc7ab6d.
package app.compose.ui;
import app.compose.screens.n_2;
import app.compose.screens.s;
public final class CountdownRestartWrapper implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        s composer = (s) obj;
        switch (i) {
            case 0:
                CountdownComposablesKt.CountdownRow(this.startTime, this.endTime, composer, n_2.v(this.changed | 1));
            default:
                CountdownComposablesKt.ComingSoonCountdown(this.startTime, this.endTime, composer, n_2.v(this.changed | 1));
        }
    }
}
