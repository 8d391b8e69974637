/*
 * Holds the inputs for one of two deferred actions chosen by kind. Kind 0 forwards purchase
 * details to an SDK call and returns its result. Kind 1 requests a scheduled task and then
 * rewrites the selection of a text field held in Compose state. The generic fields price and state
 * change type with kind, so each branch's casts hold only for fields set by the constructor that
 * fixes that kind.
 */
package app.analytics.tasks;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.textinput.compat.TextFieldValue;

import com.braze.models.outgoing.BrazeProperties;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.schedule.ScheduledTask;

import app.text.TextRange;

public final class PurchaseTask implements Function0 {
    public final int kind;
    public final Object target;
    public final String productId;
    public final Object price;
    public final Object state;
    public final int quantity;

    /**
     * Fixes kind 0. The price string goes into price and the BigDecimal amount into state.
     */
    public PurchaseTask(BrazeProperties brazeProperties,
                        String productId,
                        String price,
                        BigDecimal amount,
                        int quantity) {
        this.kind = 0;
        this.target = brazeProperties;
        this.productId = productId;
        this.price = price;
        this.state = amount;
        this.quantity = quantity;
    }

    /**
     * Kind 1: price holds a State wrapping a TextFieldValue, and state is the MutableState
     * written back.
     */
    public PurchaseTask(ScheduledTask scheduledTask, int quantity, String productId, State composeState, MutableState mutableState) {
        this.kind = 1;
        this.target = scheduledTask;
        this.quantity = quantity;
        this.productId = productId;
        this.price = composeState;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                BrazeProperties brazeProperties = (BrazeProperties) this.target;
                String w = (String) this.price;
                BigDecimal state = (BigDecimal) this.state;
                int quantity = this.quantity;
                return com.braze.models.outgoing.event.a.a(
                        brazeProperties,
                        productId,
                        w,
                        state,
                        quantity
                );
            }
            default: {
                ScheduledTask scheduledTask = (ScheduledTask) target;
                State state = (State) this.price;
                MutableState mutableState = (MutableState) this.state;

                // The task is requested before the text field value is read and rewritten.
                ScheduledTask.request(scheduledTask);

                // The value is read from the read-only State, and the result is written to the
                // separate MutableState.
                TextFieldValue value = (TextFieldValue) state.getValue();
                // 1 when the product id is not empty, 0 otherwise
                int isEnableOrEmpty = (productId.length() == 0 ? 1 : 0) ^ 1;

                // The selection starts at quantity and spans one character when productId is
                // non-empty, zero otherwise. With quantity 3 and productId "abc" the range is 3 to
                // 4; with an empty productId it collapses at 3. A null productId throws before
                // this point.
                mutableState.setValue(TextFieldValue.copy(
                        value,
                        null,
                        TextRange.of(
                                quantity, (isEnableOrEmpty + quantity)
                        ),
                        5));
                return Unit.INSTANCE;
            }
        }
    }
}
