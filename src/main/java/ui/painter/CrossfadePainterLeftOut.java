// Left out of the build (build/left-out.txt): the first commit's lines that CrossfadePainter.java no longer holds
// (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of CrossfadePainter.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 6b1438ca.
package ui.painter;
import app.compose.screens.y1_2;
public final class CrossfadePainter extends b_2 {
    public final y1_2 frameCounter;
    public CrossfadePainter(b_2 startPainter, b_2 endPainter, k_2 contentScale, long duration, boolean reverse) {
        this.frameCounter = new y1_2(0);
    }
    public final void i(f_2 drawScope) {
        if (this.finished) {
        } else {
            y1_2 counter = this.frameCounter;
            counter.i(counter.h() + 1);
        }
    }
}
