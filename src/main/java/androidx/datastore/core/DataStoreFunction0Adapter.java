/*
 * Adapts one stored object into a no-argument Kotlin function. Kind 0 casts it to ObserveScope and
 * returns the result of MulticastFileObserver$Companion$observe$1.onClose. Any other kind casts it
 * to File and returns the result of FileStorage.fromFile.
 */
package androidx.datastore.core;

import coroutines.ObserveScope;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class DataStoreFunction0Adapter implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Object source;

    public DataStoreFunction0Adapter(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MulticastFileObserver$Companion$observe$1.onClose((ObserveScope) this.source);
            default:
                return FileStorage.fromFile((File) this.source);
        }
    }
}
