// Left out of the build (build/left-out.txt): the first commit's lines that NotificationSupplier.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of NotificationSupplier.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package app.braze.callbacks;
import com.braze.managers.g0_2;
public final class NotificationSupplier implements Function0 {
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return g0_2.b(this.value);
            }
        }
    }
}
