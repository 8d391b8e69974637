// Left out of the build (build/left-out.txt): the first commit's lines that FragmentProvider.java no longer holds
// (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of FragmentProvider.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 954c0fcb, 252a5e6f.
package app.order;
import app.ui2.KoinScopeUtils;
import androidx.fragment.app.j0;
public final class FragmentProvider implements Function0 {
    public final j0 fragment;
    public FragmentProvider(j0 owner, int i) {
    }
    public final Object invoke() {
        switch (kind) {
            case 0:
                return KoinScopeUtils.scopeOf(fragment).get(Reflection.a(RecapHolder.class), null, null);
            case 3:
                return KoinScopeUtils.scopeOf(fragment).get(Reflection.a(ActivityDependency.class), null, null);
        }
    }
}
