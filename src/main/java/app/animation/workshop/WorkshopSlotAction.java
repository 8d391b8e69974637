/*
 * Two-argument function that, when invoked with a Composer, renders one workshop slot. The kind
 * field picks the composable, and the slot and selection callback are passed straight through.
 */
package app.animation.workshop;

import androidx.compose.runtime.Composer;
import fr.rallelix.mcdplus.domain.animation.workshop.model.WorkshopSlot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class WorkshopSlotAction implements Function2 {
    public final int kind;
    public final WorkshopSlot slot;
    public final Function1 onSlotSelected;

    /**
     * The fourth argument becomes kind; the third argument is not stored.
     */
    public WorkshopSlotAction(WorkshopSlot workshopSlot, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.slot = workshopSlot;
        this.onSlotSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kind 0 draws WorkshopSlotContent; every other value draws SlotCard with the same slot
        // and callback.
        switch (this.kind) {
            case 0:
                // The constant 1 goes through updateChangedFlags before being handed to the child
                // composable as its change flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                WorkshopComposablesKt.WorkshopSlotContent(this.slot, this.onSlotSelected, composer, flags);
                break;
            default:
                int cardFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                WorkshopSlotItemKt.SlotCard(this.slot, this.onSlotSelected, composer, cardFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
