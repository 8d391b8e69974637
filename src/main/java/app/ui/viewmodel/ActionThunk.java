/*
 * A single Function0 whose behaviour is chosen by caseIndex, fixed at construction. Most cases
 * invoke the wrapped action for its effect and return Unit. A few return Boolean.TRUE, cast the
 * result and read a field or getter, clamp a number, or swallow one exception type. Cases 9 to 11
 * hand the action itself to external helpers without calling it here. Any index outside 0 to 28
 * reaches the final Login branch.
 */
package app.ui.viewmodel;

import app.quanofen.payment.Login;

import app.register2.RegisterAccountCheckingState;

import com.braze.p_2;
import com.braze.s;
import com.braze.support.BrazeLogger;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

/** Invokes the wrapped function and adapts its result depending on caseIndex. */
public final class ActionThunk implements Function0 {

    public final Function0 action;
    public final int caseIndex;

    /**
     * caseIndex is never changed after construction, so each instance always takes the same
     * branch.
     */
    public ActionThunk(int caseIndex, Function0 action) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Object clamped;
        Object list;
        switch (this.caseIndex) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                // The action must return a RegisterAccountCheckingState; any other result makes
                // the cast throw ClassCastException.
                return ((RegisterAccountCheckingState) this.action.invoke()).phoneNumber;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                // Cases 9 to 11 pass the uninvoked function onward; this method does not call it,
                // and returns whatever the helper returns.
                return p_2.a(this.action);
            case 10:
                return s.a(this.action);
            case 11:
                return BrazeLogger.a(this.action);
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                // Cases 16, 23 and 24 run the action and then report TRUE, whatever the action
                // returned.
                return Boolean.TRUE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                Function0 function = this.action;
                // If the action throws SSLPeerUnverifiedException, the result is
                // EmptyList.INSTANCE; any other exception propagates, and a non-List result fails
                // the cast.
                try {
                    if (false) {
                        throw new SSLPeerUnverifiedException("");
                    } else {
                        list = (List) function.invoke();
                    }
                } catch (SSLPeerUnverifiedException e) {
                    list = EmptyList.INSTANCE;
                }
                return list;
            case 23:
                this.action.invoke();
                return Boolean.TRUE;
            case 24:
                this.action.invoke();
                return Boolean.TRUE;
            case 25:
                float f = ((Number) this.action.invoke()).floatValue();
                // Clamps to the range 0 to 1. For example, 1.7 becomes 1.0, -0.2 becomes 0.0 and
                // 0.4 stays 0.4. NaN is not below zero and Math.min returns NaN, so NaN passes
                // through.
                clamped = Float.valueOf(f < 0.0f ? 0.0f : Math.min(f, 1.0f));
                return clamped;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                // The action must return a Login; its identifier is returned instead of the Login
                // itself.
                return ((Login) this.action.invoke()).getIdentifier();
        }
        // Reached for any caseIndex not listed, including negative values and 29 or above; the
        // result is cast to Login.
        return ((Login) this.action.invoke()).isAncvIdentifierInvalid();
    }
}
