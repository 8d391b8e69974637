// Left out of the build (build/left-out.txt): the first commit's lines that ComparatorAdapter.java no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComparatorAdapter.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 034cd590, 4422f0fe.
package app.loyalty;
import coroutines.CoroutineScopeOwner;
import fr.rallelix.mcdplus.domain.loyalty.model.Bonus;
public final class ComparatorAdapter implements Comparator {
    public final int compare(Object obj1, Object obj2) {
        switch (order) {
            case 0: {
                CoroutineScopeOwner owner = (CoroutineScopeOwner) delegate;
            }
        }
    }
}
