// Left out of the build (build/left-out.txt): the first commit's lines that DataStoreFunction1Adapter.java no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DataStoreFunction1Adapter.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 4422f0fe.
package androidx.datastore.core;
import coroutines.CoroutineScopeOwner;
public final class DataStoreFunction1Adapter implements Function1 {
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                return MultiProcessDataStoreFactory.fromFile((CoroutineScopeOwner) this.target, (File) obj);
        }
    }
}
