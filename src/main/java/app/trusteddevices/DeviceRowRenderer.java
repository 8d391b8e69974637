package app.trusteddevices;

import app.compose.screens.Composer2;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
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

/**
 * Renders one row of a lazy list. Each entry of devices is a Pair of a TrustedDevice and a
 * Boolean, and the Boolean is passed on as the row's second argument.
 */
public final class DeviceRowRenderer implements Function4 {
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
        Composer2 composer2 = (Composer2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        if ((intValue2 & 6) == 0) {
            if (((ComposerImpl) composer2).g(lazyItemScope)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue2 |= i;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((ComposerImpl) composer2).e(intValue) ? 32 : 16;
        }
        // Masking with 147 keeps bit 0, the low bits of the first two slots and bit 128. The body
        // is skipped only when the result is 146: scope and index unchanged, bit 0 clear, and bit
        // 128 already set by the caller.
        if (((ComposerImpl) composer2).P(intValue2 & 1, (intValue2 & 147) != 146)) {
            // The index must be within devices, or get throws.
            Pair pair = (Pair) this.devices.get(intValue);
            ((ComposerImpl) composer2).Y(1358002316);
            TrustedDevice trustedDevice = (TrustedDevice) pair.a;
            boolean booleanValue = ((Boolean) pair.b).booleanValue();
            ViewEventHandler viewEventHandler = this.onSelect;
            // the click callback is remembered and only rebuilt when the handler or the row changes
            boolean changed = ((ComposerImpl) composer2).g(viewEventHandler) | ((ComposerImpl) composer2).i(pair);
            Object rememberedValue = ((ComposerImpl) composer2).M();
            // The ComposerEmpty.a check also builds the callback when nothing has been stored yet.
            if (changed || rememberedValue == ComposerEmpty.a) {
                rememberedValue = new ViewModelCreator(12, viewEventHandler, pair);
                ((ComposerImpl) composer2).j0(rememberedValue);
            }
            TrustedDeviceContent.trustedDeviceItem(trustedDevice, booleanValue, this.showActions, (Function0) rememberedValue, composer2, 0, 0);
            ((ComposerImpl) composer2).q(false);
        } else {
            ((ComposerImpl) composer2).S();
        }
        return Unit.a;
    }
}
