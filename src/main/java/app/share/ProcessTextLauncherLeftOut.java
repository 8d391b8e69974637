// Left out of the build (build/left-out.txt): the first commit's lines that ProcessTextLauncher.java no longer
// holds (17 lines), moved here unchanged, in the declarations they stood in. Why: lines of ProcessTextLauncher.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// b274a303, 3dfaced0, cea61e95, b298e5b5.
package app.share;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import content.DeliveryPartnerDto;
public final class ProcessTextLauncher implements Function5 {
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        switch (this.kind) {
            case 2:
                Composer2 composer = (Composer2) p4;
                if ((intValue & 6) == 0) {
                    dirty = ((intValue & 8) == 0 ? ((ComposerImpl) composer).changed(identifierKey) : ((ComposerImpl) composer).changedInstance(identifierKey)) ? 4 : 2;
                } else {
                }
                if ((intValue & 48) == 0) {
                    dirty |= ((intValue & 64) == 0 ? ((ComposerImpl) composer).changed(noticeAreaState) : ((ComposerImpl) composer).changedInstance(noticeAreaState)) ? 32 : 16;
                }
                if ((intValue & 384) == 0) {
                    dirty |= ((ComposerImpl) composer).changedInstance(onOpenChannelSettings) ? 256 : 128;
                }
                if (((ComposerImpl) composer).shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
                    DayBusinessHourDetailDto.render(identifierKey, noticeAreaState, onOpenChannelSettings, (ComposerImpl) composer, dirty & 1022);
                } else {
                    ((ComposerImpl) composer).skipCurrentGroup();
                }
            default:
                Composer2 composer2 = (Composer2) p4;
                if ((intValue2 & 6) == 0) {
                    dirty2 = (((intValue2 & 8) == 0 ? ((ComposerImpl) composer2).changed(identifierKey2) : ((ComposerImpl) composer2).changedInstance(identifierKey2)) ? 4 : 2) | intValue2;
                } else {
                }
                if ((intValue2 & 48) == 0) {
                    dirty2 |= ((intValue2 & 64) == 0 ? ((ComposerImpl) composer2).changed(noticeAreaState2) : ((ComposerImpl) composer2).changedInstance(noticeAreaState2)) ? 32 : 16;
                }
                if ((intValue2 & 384) == 0) {
                    dirty2 |= ((ComposerImpl) composer2).changedInstance(onOpenChannelSettings2) ? 256 : 128;
                }
                if (((ComposerImpl) composer2).shouldExecute(dirty2 & 1, (dirty2 & 1171) != 1170)) {
                    DayBusinessHourDetailDto.render(identifierKey2, noticeAreaState2, onOpenChannelSettings2, (ComposerImpl) composer2, dirty2 & 1022);
                } else {
                    ((ComposerImpl) composer2).skipCurrentGroup();
                }
        }
    }
}
