// Left out of the build (build/left-out.txt): the first commit's lines that the built TimeWindowThunk.java no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// TimeWindowThunk.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c.
package app.triggers.thunks;
import com.braze.triggers.managers.c_2;
/**
 * kind 0 passes first, second and third to c_2.a, and any other kind passes them to s.a. The
 */
public final class TimeWindowThunk implements Function0 {
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return c_2.a(this.first, this.second, this.third);
        }
    }
}
