// Left out of the build (build/left-out.txt): the first commit's lines that LifecycleEffectTwoKeyLambda.java no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// LifecycleEffectTwoKeyLambda.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: cea61e95.
package androidx.lifecycle.compose;
import app.compose.screens.Composer2;
public final class LifecycleEffectTwoKeyLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer2 $composer = (Composer2) obj;
                }
            default:
                {
                    Composer2 $composer = (Composer2) obj;
                }
        }
    }
}
