package app.fetch2;

import androidx.compose.runtime.Composer;
import app.compose.screens.ComposeUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Small shared helpers of the app: a three-part text and the steps of hand-written hashCode (add
 * a field's hash to the running hash, then multiply).
 */
public final class PaymentUtilsKt {

    private PaymentUtilsKt() {
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** A null text adds 0. */
    public static int combineStringHash(int hash, String value, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Written from its callers (the inner layout nodes of the compiled composables): the composite key
     * hash step and the deactivated-node step of a layout node's update, the same two steps
     * (ComposeUtils.set with the key-hash setter, then ComposeUtils.reconcile) that the same callers
     * write out for their outer nodes. Both composers are the one composer of the call.
     */
    public static void writeStructure(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 applyOnDeactivated) {
        ComposeUtils.set(composer, Integer.valueOf(keyHash), setKeyHash);
        ComposeUtils.reconcile(nodeComposer, applyOnDeactivated);
    }
}
