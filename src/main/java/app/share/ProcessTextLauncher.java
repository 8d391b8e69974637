/*
 * Five-argument callback whose kind picks its job. Kind 0 sends the selected part of a text to one
 * specific activity through an ACTION_PROCESS_TEXT intent. Every other kind runs the same Compose
 * step: it works out change bits for a ResourceHandle, a DeliveryPartnerDto and a Function0, then
 * either calls DayBusinessHourDetailDto.render or skips the group. TextActionMenu.clickAction is
 * the kind-0 instance that ActionInvoker calls.
 */
package app.share;

import androidx.compose.runtime.Composer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import app.textmenu.ResourceHandle;

import actionmode.DayBusinessHourDetailDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

import fr.rallelix.mcdplus.data.restaurant.DeliveryPartnerDto;

import textlayout.Selection;

public final class ProcessTextLauncher implements Function5 {
    /**
     * Chooses the branch in invoke: 0 for the launch, anything else for the Compose step, since
     * cases 1, 2 and default do the same work.
     */
    public final int kind;

    public ProcessTextLauncher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        switch (this.kind) {
            case 0:
                Context context = (Context) p1;
                ResolveInfo resolveInfo = (ResolveInfo) p2;
                boolean bool = ((Boolean) p3).booleanValue();
                // p4 is the full text and p5 a Selection whose packed long yields start and end;
                // for "hello world" with start 6 and end 11 the extra becomes "world".
                String text = ((CharSequence) p4).subSequence(Selection.getStart(((Selection) p5).packed), Selection.getEnd(((Selection) p5).packed)).toString();
                
                // p3 must be a Boolean or the unboxing cast fails; the read-only extra tells the
                // receiving activity whether it may hand back replacement text.
                Intent intent = new Intent()
                        .setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain")
                        .putExtra("android.intent.extra.PROCESS_TEXT_READONLY", bool);
                
                // Setting the class name makes the intent explicit, so only the activity described
                // by resolveInfo is started rather than any matching handler.
                intent.setClassName(
                        resolveInfo.activityInfo.packageName,
                        resolveInfo.activityInfo.name
                );
                
                intent.putExtra("android.intent.extra.PROCESS_TEXT", text);
                context.startActivity(intent);
                
                return Unit.INSTANCE;
            case 1:
            case 2:
                int dirty;
                ResourceHandle identifierKey = (ResourceHandle) p1;
                DeliveryPartnerDto noticeAreaState = (DeliveryPartnerDto) p2;
                Function0 onOpenChannelSettings = (Function0) p3;
                Composer composer = (Composer) p4;
                // The last argument carries the caller's change bits: values 2 and 4 describe the
                // ResourceHandle, 16 and 32 the DeliveryPartnerDto, 128 and 256 the Function0.
                // When a parameter's pair is zero it is worked out here, with flag 8 or 64
                // switching from changed to changedInstance.
                int intValue = ((Integer) p5).intValue();
                if ((intValue & 6) == 0) {
                    // A changed handle gives 4 and an unchanged one gives 2, so intValue 0 with a
                    // new handle yields 4.
                    dirty = ((intValue & 8) == 0 ? ((Composer) composer).changed(identifierKey) : ((Composer) composer).changedInstance(identifierKey)) ? 4 : 2;
                } else {
                    dirty = 0;
                }
                // ORing intValue back in keeps every bit the caller already supplied.
                dirty = dirty | intValue;
                if ((intValue & 48) == 0) {
                    dirty |= ((intValue & 64) == 0 ? ((Composer) composer).changed(noticeAreaState) : ((Composer) composer).changedInstance(noticeAreaState)) ? 32 : 16;
                }
                if ((intValue & 384) == 0) {
                    dirty |= ((Composer) composer).changedInstance(onOpenChannelSettings) ? 256 : 128;
                }
                // With intValue 1024 and all three parameters unchanged, dirty is 1024|2|16|128 =
                // 1170, so shouldExecute gets false and decides from bit 1 alone; with a changed
                // handle dirty is 1172, which masks to 1168, so it gets true.
                if (((Composer) composer).shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
                    // Mask 1022 keeps bits 1 to 9, dropping bit 0 and the 1024 flag before the
                    // bits reach render.
                    DayBusinessHourDetailDto.render(identifierKey, noticeAreaState, onOpenChannelSettings, (Composer) composer, dirty & 1022);
                } else {
                    ((Composer) composer).skipCurrentGroup();
                }
                break;
            // Same computation as cases 1 and 2, except dirty2 starts from intValue2 directly;
            // both forms give identical bits.
            default:
                int dirty2;
                ResourceHandle identifierKey2 = (ResourceHandle) p1;
                DeliveryPartnerDto noticeAreaState2 = (DeliveryPartnerDto) p2;
                Function0 onOpenChannelSettings2 = (Function0) p3;
                Composer composer2 = (Composer) p4;
                int intValue2 = ((Integer) p5).intValue();
                if ((intValue2 & 6) == 0) {
                    dirty2 = (((intValue2 & 8) == 0 ? ((Composer) composer2).changed(identifierKey2) : ((Composer) composer2).changedInstance(identifierKey2)) ? 4 : 2) | intValue2;
                } else {
                    dirty2 = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    dirty2 |= ((intValue2 & 64) == 0 ? ((Composer) composer2).changed(noticeAreaState2) : ((Composer) composer2).changedInstance(noticeAreaState2)) ? 32 : 16;
                }
                if ((intValue2 & 384) == 0) {
                    dirty2 |= ((Composer) composer2).changedInstance(onOpenChannelSettings2) ? 256 : 128;
                }
                if (((Composer) composer2).shouldExecute((dirty2 & 1171) != 1170, dirty2 & 1)) {
                    DayBusinessHourDetailDto.render(identifierKey2, noticeAreaState2, onOpenChannelSettings2, (Composer) composer2, dirty2 & 1022);
                } else {
                    ((Composer) composer2).skipCurrentGroup();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
