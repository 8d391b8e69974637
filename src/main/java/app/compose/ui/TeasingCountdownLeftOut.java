// Left out of the build (build/left-out.txt): the first commit's lines that TeasingCountdown.java no longer holds
// (40 lines), moved here unchanged, in the declarations they stood in. Why: lines of TeasingCountdown.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d74b9e21, 1e3bd0a2, 22a46829, acc7ab6d.
package app.compose.ui;
import app.compose.screens.j2_2;
import app.compose.screens.n_2;
import app.compose.screens.q2_2;
import app.compose.screens.s;
import app.compose.screens.y_2;
import app.ui.modifier.r_2;
public abstract class TeasingCountdown {
    public static final void drawCountdown(boolean available, String imageUrl, ZonedDateTime startTime, ZonedDateTime endTime, boolean showCountdown, s composer, int changed) {
        y_2 composerImpl = (y_2) composer;
        composerImpl.a0(1992742723);
        int flags = (composerImpl.h(available) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.g(imageUrl) ? 32 : 16;
        }
        int dirty = flags | (composerImpl.i(startTime) ? 256 : 128) | (composerImpl.i(endTime) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(showCountdown) ? 16384 : 8192;
        }
        if (composerImpl.P(dirty & 1, (dirty & 0x2493) != 9362)) {
            composerImpl.U();
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.S();
            }
            composerImpl.r();
            r_2 fillModifier = t1_2.c(companion, 1.0F);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            j2_2 localMap = composerImpl.m();
            r_2 materialized = p3.a_2.c(composerImpl, fillModifier);
            z_2 nodeFactory = o4.g_2.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.m0();
            }
            n_2.r(composerImpl, measurePolicy, o4.g_2.e);
            n_2.r(composerImpl, localMap, o4.g_2.d);
            n_2.k(composerImpl, compositeKeyHash, o4.g_2.f);
            n_2.o(composerImpl, o4.g_2.g);
            n_2.r(composerImpl, materialized, o4.g_2.c);
            if (!available && showCountdown && startTime != null && endTime != null) {
                composerImpl.Y(-881408127);
                composerImpl.q(false);
            } else {
                composerImpl.Y(-881292807);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.S();
        }
        q2_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new RestartableComposable(available, imageUrl, startTime, endTime, showCountdown, changed);
        }
    }
}
