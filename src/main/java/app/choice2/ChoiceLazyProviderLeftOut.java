// Left out of the build (build/left-out.txt): the first commit's lines that ChoiceLazyProvider.java no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of ChoiceLazyProvider.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 954c0fcb.
package app.choice2;
import app.ui2.KoinScopeUtils;
public final class ChoiceLazyProvider implements Function0 {
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return KoinScopeUtils.getKoinScope(this.fragment).get(Reflection.a(InjectionStatusContinuation.class), null, null);
        }
    }
}
