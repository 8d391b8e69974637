// Left out of the build (build/left-out.txt): the first commit's lines that DeviceRowRenderer.java no longer holds
// (15 lines), moved here unchanged, in the declarations they stood in. Why: lines of DeviceRowRenderer.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.trusteddevices;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
public final class DeviceRowRenderer implements Function4 {
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer2 composer2 = (Composer2) obj3;
        if ((intValue2 & 6) == 0) {
            if (((ComposerImpl) composer2).g(lazyItemScope)) {
            } else {
            }
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((ComposerImpl) composer2).e(intValue) ? 32 : 16;
        }
        if (((ComposerImpl) composer2).P(intValue2 & 1, (intValue2 & 147) != 146)) {
            ((ComposerImpl) composer2).Y(1358002316);
            boolean changed = ((ComposerImpl) composer2).g(viewEventHandler) | ((ComposerImpl) composer2).i(pair);
            Object rememberedValue = ((ComposerImpl) composer2).M();
            // The ComposerEmpty.a check also builds the callback when nothing has been stored yet.
            if (changed || rememberedValue == ComposerEmpty.a) {
                ((ComposerImpl) composer2).j0(rememberedValue);
            }
            ((ComposerImpl) composer2).q(false);
        } else {
            ((ComposerImpl) composer2).S();
        }
    }
}
