/*
 * Packs two untyped values, a boolean and a selector into one deferred action whose meaning
 * depends entirely on kind. Some branches forward to SDK calls; others read or write Compose state
 * or run callbacks. The casts in invoke fix what first and second must hold for each kind. A
 * mismatch therefore surfaces as a ClassCastException only when invoke runs, not at construction.
 */
package app.analytics.tasks;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import fr.rallelix.mcdplus.data.restaurant.AnimationLabelFormatter;

import app.loyalty2.ProductWithBurnPointUiModel;

import com.braze.Braze;
import com.braze.managers.g0;
import com.braze.models.q;

import fr.rallelix.mcdplus.domain.loyalty.model.Product;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlagTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean enabled;

    /**
     * Sets the same fields as the third constructor and differs only in argument order. Callers
     * must match first and second to the types their kind expects.
     */
    public FlagTask(Object target, Object param1, boolean enabled, int kind) {
        this.kind = kind;
        this.first = target;
        this.second = param1;
        this.enabled = enabled;
    }

    /**
     * Fixes kind 1: first is the product model and second is a State holding a Boolean.
     */
    public FlagTask(ProductWithBurnPointUiModel productWithBurnPointUiModel, boolean enabled, State state) {
        this.kind = 1;
        this.first = productWithBurnPointUiModel;
        this.enabled = enabled;
        this.second = state;
    }

    public FlagTask(boolean enabled, Object target, Object param2, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.first = target;
        this.second = param2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a Throwable in first and a q in second.
                return com.braze.models.outgoing.event.a.b((Throwable) this.first,
                        (q) this.second, this.enabled);
            case 1:
                ProductWithBurnPointUiModel productWithBurnPointUiModel = (ProductWithBurnPointUiModel) this.first;
                // Unboxing throws a NullPointerException if the State holds null rather than a
                // Boolean.
                boolean booleanValue = ((Boolean) ((State) this.second).getValue()).booleanValue();
                Product product = productWithBurnPointUiModel.getProduct();
                // True only when the State flag is false, the product is available and enabled is
                // set. For example, flag false, available true and enabled true gives true, while
                // a true flag gives false whatever the rest.
                return !booleanValue && product.getAvailable() && this.enabled;
            case 2:
                return Braze.j((String) this.first, (Set) this.second, this.enabled);
            case 3:
                MutableState mutableState = (MutableState) this.first;
                Function1 onToggle = (Function1) this.second;
                // The state is reset with a fresh formatter before the callback runs, and the
                // callback receives the inverse of enabled, so enabled true passes false.
                mutableState.setValue(new AnimationLabelFormatter());
                onToggle.invoke(!this.enabled);
                return Unit.INSTANCE;
            case 4:
                Function0 whenEnabled = (Function0) this.first;
                Function0 whenDisabled = (Function0) this.second;
                // Only one of the two callbacks is considered, chosen by enabled. A null one is
                // skipped, so the branch may do nothing and still returns Unit.
                if (this.enabled) {
                    if (whenEnabled != null) {
                        whenEnabled.invoke();
                    }
                } else if (whenDisabled != null) {
                    whenDisabled.invoke();
                }
                return Unit.INSTANCE;
            default:
                // Kind 5 and any value not matched above land here, and both fields must hold
                // strings.
                String geofenceId = (String) this.first;
                String value = (String) this.second;
                return g0.a(this.enabled, geofenceId, value);
        }
    }
}
