/*
 * Clears the visible and retryable flags held in DeliveryCguParams. Types 0, 1, 3 and 4 only set
 * both to false. Type 2 and any unlisted type also run the content's retry action when retryable
 * was true and both the content and its retry action are non-null.
 */
package app.ui.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int type;
    public final DeliveryCguParams params;

    public ResetStateAction(DeliveryCguParams deliveryCguParams, int i) {
        this.type = i;
        this.params = deliveryCguParams;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        GenericErrorContent genericErrorContent;
        Function0 function0;
        DeliveryCguParams deliveryCguParams = this.params;
        switch (this.type) {
            case 0:
            case 1:
            case 3:
            case 4:
                deliveryCguParams.visible.setValue(Boolean.FALSE);
                deliveryCguParams.retryable.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                deliveryCguParams.visible.setValue(Boolean.FALSE);
                MutableState mutableBooleanState = deliveryCguParams.retryable;
                // retryable is read before it is cleared below, so the retry runs only when the
                // state was retryable. By the time the action runs, visible is already false.
                if (((Boolean) mutableBooleanState.getValue()).booleanValue() && (genericErrorContent = deliveryCguParams.content) != null && (function0 = genericErrorContent.getRetryAction()) != null) {
                    function0.invoke();
                }
                mutableBooleanState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
