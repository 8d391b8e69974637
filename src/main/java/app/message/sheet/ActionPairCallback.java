/*
 * Bundles a MessageBottomSheetPayload with a kind code into a no-argument callback that fires the
 * payload's own callbacks. In both kinds onClose comes before the action callback, and the result
 * is always Unit.
 */
package app.message.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionPairCallback implements Function0 {
    public final int kind;
    public final MessageBottomSheetPayload payload;

    public ActionPairCallback(MessageBottomSheetPayload messageBottomSheetPayload, int i) {
        this.kind = i;
        this.payload = messageBottomSheetPayload;
    }

    @Override
    public final Object invoke() {
        // Kind 0 validates, any other kind cancels.
        switch (this.kind) {
            case 0:
                MessageBottomSheetPayload messageBottomSheetPayload = this.payload;
                // On validate, onClose runs only when getCloseOnValidate is true; if it is false,
                // only onValidate fires.
                if (messageBottomSheetPayload.getCloseOnValidate()) {
                    messageBottomSheetPayload.getOnClose().invoke();
                }
                messageBottomSheetPayload.getOnValidate().invoke();
                return Unit.INSTANCE;
            default:
                MessageBottomSheetPayload messageBottomSheetPayload2 = this.payload;
                // Unlike validate, the cancel path calls onClose every time, before onCancel.
                messageBottomSheetPayload2.getOnClose().invoke();
                messageBottomSheetPayload2.getOnCancel().invoke();
                return Unit.INSTANCE;
        }
    }
}
