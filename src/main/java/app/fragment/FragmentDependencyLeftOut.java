// Left out of the build (build/left-out.txt): the first commit's lines that FragmentDependency.java no longer holds
// (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of FragmentDependency.java edited
// so that it compiles (it is built). The commits that changed the file give the proof for each:
// 954c0fcb, 252a5e6f.
package app.fragment;
import app.ui2.KoinScopeUtils;
import androidx.fragment.app.j0;
public final class FragmentDependency implements Function0 {
    public FragmentDependency(j0 owner, int kind) {
    }
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return KoinScopeUtils.getKoinScope(this.owner).get(Reflection.a(RecapHolder.class), null, null);
            default:
                return KoinScopeUtils.getKoinScope(this.owner).get(Reflection.a(SatOrderNavigator.class), null, null);
        }
    }
}
