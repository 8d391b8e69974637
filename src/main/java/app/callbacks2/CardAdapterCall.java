/*
 * Defers a ContentCardAdapter static call that takes a position and the adapter, choosing between
 * two targets when invoke runs; kind 0 selects f and every other value selects g.
 */
package app.callbacks2;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;

import kotlin.jvm.functions.Function0;

public final class CardAdapterCall implements Function0 {
    public final int kind;
    public final ContentCardAdapter adapter;
    public final int position;

    /**
     * The arguments arrive as position, kind, adapter, so the first int is the position and the
     * second is the selector.
     */
    public CardAdapterCall(int i, int i2, ContentCardAdapter contentCardAdapter) {
        this.kind = i2;
        this.position = i;
        this.adapter = contentCardAdapter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ContentCardAdapter.f(this.position, this.adapter);
            default:
                return ContentCardAdapter.g(this.position, this.adapter);
        }
    }
}
