/*
 * Renders one row of a lazy list: given the item scope, the row index, the composer and the
 * changed flags, it decides whether the row may be skipped and otherwise takes items[index] and
 * hands it to itemContent. All three cases share the same skip logic. They differ only in the
 * replace-group key, and the default case also casts the item to AnimationBookingHistory. The list
 * and item body are fixed at construction, and the index is used directly with List.get, so the
 * list must match the rows the lazy list asks for.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;

import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingHistory;

import androidx.compose.runtime.internal.ComposableLambda;

import app.ui.lazylist.LazyItemScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class BookingHistoryListLambda implements Function4 {
    // Selects which list item body this lambda renders.
    public final int classId;
    /**
     * Read by index on every row call; an index outside 0..size-1 makes List.get throw
     * IndexOutOfBoundsException.
     */
    public final List items;
    /**
     * Called with the selected item and a changed value of 0, so the item body receives no
     * precomputed change bits for the item.
     */
    public final ComposableLambda itemContent;

    public BookingHistoryListLambda(List list, ComposableLambda composableLambda, int i) {
        this.classId = i;
        this.items = list;
        this.itemContent = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer2 = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        switch (this.classId) {
            case 0:
                Composer composerImpl = (Composer) composer2;
                // Bits 1-2 (mask 6) describe the scope: when the caller left them empty, the
                // composer is asked and 4 (changed) or 2 (same) is recorded. Bits 4-5 (mask 48) do
                // the same for the index, with 32 or 16.
                if ((iIntValue2 & 6) == 0) {
                    i = iIntValue2 | (composerImpl.changed(lazyItemScope) ? 4 : 2);
                } else {
                    i = iIntValue2;
                }
                if ((iIntValue2 & 48) == 0) {
                    i |= composerImpl.changed(iIntValue) ? 32 : 16;
                }
                // Skipping is allowed only when bit 0 is clear and bits 1, 4 and 7 are set. For
                // example, incoming 128 with scope and index unchanged gives i = 128|2|16 = 146,
                // and 146 & 147 == 146 passes false. Incoming 0 gives 18, which passes true and
                // runs the body.
                if (!composerImpl.shouldExecute((i & 147) != 146, i & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Object item = this.items.get(iIntValue);
                    // Each case uses its own group key, so rows from different item bodies keep
                    // separate groups.
                    composerImpl.startReplaceGroup(1290721765);
                    this.itemContent.invoke(item, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composerImpl2 = (Composer) composer2;
                if ((iIntValue2 & 6) == 0) {
                    i = (composerImpl2.changed(lazyItemScope) ? 4 : 2) | iIntValue2;
                } else {
                    i = iIntValue2;
                }
                if ((iIntValue2 & 48) == 0) {
                    i |= composerImpl2.changed(iIntValue) ? 32 : 16;
                }
                if (!composerImpl2.shouldExecute((i & 147) != 146, i & 1)) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    Object listItem = this.items.get(iIntValue);
                    composerImpl2.startReplaceGroup(504238967);
                    this.itemContent.invoke(listItem, composerImpl2, 0);
                    composerImpl2.endReplaceGroup();
                }
                return Unit.INSTANCE;
            default:
                Composer composerImpl3 = (Composer) composer2;
                if ((iIntValue2 & 6) == 0) {
                    i = (composerImpl3.changed(lazyItemScope) ? 4 : 2) | iIntValue2;
                } else {
                    i = iIntValue2;
                }
                if ((iIntValue2 & 48) == 0) {
                    i |= composerImpl3.changed(iIntValue) ? 32 : 16;
                }
                if (!composerImpl3.shouldExecute((i & 147) != 146, i & 1)) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    // Unlike the other cases, the item is cast here, so a list holding any other
                    // type throws ClassCastException.
                    AnimationBookingHistory animationBookingHistory = (AnimationBookingHistory) this.items.get(iIntValue);
                    composerImpl3.startReplaceGroup(-1151117640);
                    this.itemContent.invoke(animationBookingHistory, composerImpl3, 0);
                    composerImpl3.endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
