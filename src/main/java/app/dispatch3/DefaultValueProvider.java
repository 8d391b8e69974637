/*
 * A Kotlin Function0 that, when invoked, returns CollectionUtils.snapshot of the DecoderFactory it
 * was built with, so the snapshot is taken at call time rather than at construction.
 */
package app.dispatch3;

import app.sets.CollectionUtils;
import image.decode.DecoderFactory;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    public final int classId;
    public final DecoderFactory factory;

    public DefaultValueProvider(DecoderFactory decoderFactory, int i) {
        this.classId = i;
        this.factory = decoderFactory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 and every other classId make the same call, so classId has no effect on the
        // result.
        switch (this.classId) {
            case 0:
                return CollectionUtils.snapshot(this.factory);
            default:
                return CollectionUtils.snapshot(this.factory);
        }
    }
}
