// Left out of the build (build/left-out.txt): the first commit's lines that UserChangeSupplier.java no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of UserChangeSupplier.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package app.braze.callbacks;
import com.braze.managers.j_2;
public final class UserChangeSupplier implements Function0 {
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                return j_2.a(this.event);
            }
            default: {
                return j_2.b(this.event);
            }
        }
    }
}
