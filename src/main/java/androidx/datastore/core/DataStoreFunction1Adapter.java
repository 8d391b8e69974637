/*
 * Adapts one stored object into a one-argument Kotlin function. Kind 0 treats it as the
 * DataStoreImpl and the argument as a Throwable for DataStoreImpl.onCompletion. Any other kind
 * passes it as a CoroutineScope, with the argument as a File, to
 * MultiProcessDataStoreFactory.fromFile.
 */
package androidx.datastore.core;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class DataStoreFunction1Adapter implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Object target;

    public DataStoreFunction1Adapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DataStoreImpl.onCompletion((DataStoreImpl) this.target, (Throwable) obj);
            default:
                return MultiProcessDataStoreFactory.fromFile((CoroutineScope) this.target, (File) obj);
        }
    }
}
