/*
 * Exposes one of two boolean properties of a RegisterVerifyPhoneState as a Kotlin function. The
 * state is queried on each invoke, so callers get its current value rather than a snapshot.
 */
package app.feature2;

import kotlin.jvm.functions.Function0;

public final class FlagSupplier implements Function0 {
    public final int kind;
    public final RegisterVerifyPhoneState owner;

    public FlagSupplier(RegisterVerifyPhoneState registerVerifyPhoneState, int i) {
        this.kind = i;
        this.owner = registerVerifyPhoneState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj;
        int i = this.kind;
        RegisterVerifyPhoneState registerVerifyPhoneState = this.owner;
        // Selectors 0 and 2 read isLoading. Selector 1 and every other value read isCodeValid; for
        // example, kind 5 returns isCodeValid boxed as a Boolean.
        switch (i) {
            case 0:
                obj = Boolean.valueOf(registerVerifyPhoneState.isLoading());
                return obj;
            case 1:
                obj = Boolean.valueOf(registerVerifyPhoneState.isCodeValid());
                return obj;
            case 2:
                obj = Boolean.valueOf(registerVerifyPhoneState.isLoading());
                return obj;
            default:
                obj = Boolean.valueOf(registerVerifyPhoneState.isCodeValid());
                return obj;
        }
    }
}
