// Left out of the build (build/left-out.txt): the first commit's lines that NewsFragmentProvider.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of NewsFragmentProvider.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// f1574f51, 954c0fcb.
package app.news2;
import app.ui2.KoinScopeUtils;
/**
 * Kind 0 resolves NewsDependency from the fragment's scope; any other kind returns the fragment's
 */
public final class NewsFragmentProvider implements Function0 {
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return KoinScopeUtils.getScope(this.fragment).get(Reflection.a(NewsDependency.class), null, null);
        }
    }
}
