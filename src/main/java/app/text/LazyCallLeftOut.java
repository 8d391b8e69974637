// Left out of the build (build/left-out.txt): the first commit's lines that LazyCall.java no longer holds (8
// lines), moved here unchanged, in the declarations they stood in. Why: lines of LazyCall.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c,
// b298e5b5.
package app.text;
import com.braze.managers.k0_2;
import com.braze.managers.y0_2;
import com.braze.storage.v1_2;
import graphics.ShaderBrush;
public final class LazyCall implements Function0 {
    public final Object invoke() {
        return switch (i) {
            case 1 -> v1_2.a((Map.Entry) target, size);
            case 3 -> com.braze.triggers.managers.h_2.b((com.braze.triggers.actions.g_2) target, size);
            case 4 -> k0_2.a((k0_2) target, size);
            default -> y0_2.b((String) target, size);
        };
    }
}
