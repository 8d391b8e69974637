/*
 * Renders one row of a lazy list of trusted devices. invoke receives the item scope, the row
 * index, the Composer and a flags mask, looks up the device pair at that index and draws it with
 * trustedDeviceItem. The devices list, the showActions flag and the onSelect handler are fixed at
 * construction and shared by every row.
 */
package app.trusteddevices;

import androidx.compose.runtime.Composer;
import trusteddevices.ui.TrustedDeviceContent;
import app.ui.lazylist.LazyItemScope;
import app.ui.viewmodel.ViewModelCreator;
import app.ui4.ViewEventHandler;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import devices.TrustedDevice;

public final class DeviceRowRenderer implements Function4 {
    /**
     * Each element is a Pair of a TrustedDevice and a Boolean, indexed by row.
     */
    public final List devices;
    public final boolean showActions;
    public final ViewEventHandler onSelect;

    public DeviceRowRenderer(List list, boolean z, ViewEventHandler viewEventHandler) {
        this.devices = list;
        this.showActions = z;
        this.onSelect = viewEventHandler;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer2 = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 1 and 2 describe the scope: when the caller left them unset, 4 marks it changed and
        // 2 unchanged.
        if ((intValue2 & 6) == 0) {
            if (((Composer) composer2).changed(lazyItemScope)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue2 |= i;
        }
        // Bits 4 and 5 do the same for the index: 32 if it changed, 16 if not.
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((Composer) composer2).changed(intValue) ? 32 : 16;
        }
        // Masking with 147 keeps bits 0, 1, 4 and 7, and a result of 146 lets the composer skip
        // the row. Flags 146 may skip, while flags 148 (scope changed) mask to 144 and run.
        if (((Composer) composer2).shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            // List.get throws IndexOutOfBoundsException if the index is outside devices.
            Pair pair = (Pair) this.devices.get(intValue);
            ((Composer) composer2).startReplaceGroup(1358002316);
            TrustedDevice trustedDevice = (TrustedDevice) pair.a;
            // A null second value in the pair would throw on unboxing here.
            boolean booleanValue = ((Boolean) pair.b).booleanValue();
            ViewEventHandler viewEventHandler = this.onSelect;
            // the click callback is remembered and only rebuilt when the handler or the row changes
            boolean changed = ((Composer) composer2).changed(viewEventHandler) | ((Composer) composer2).changedInstance(pair);
            Object rememberedValue = ((Composer) composer2).rememberedValue();
            // The Composer.Companion.getEmpty() check also builds the callback when nothing has been stored yet.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ViewModelCreator(12, viewEventHandler, pair);
                ((Composer) composer2).updateRememberedValue(rememberedValue);
            }
            TrustedDeviceContent.trustedDeviceItem(trustedDevice, booleanValue, this.showActions, (Function0) rememberedValue, composer2, 0, 0);
            ((Composer) composer2).endReplaceGroup();
        } else {
            ((Composer) composer2).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
