/*
 * Typed navigation arguments for the payment card registration screen: fromBundle reads two flags
 * from a Bundle. Instances compare, hash and print by both flags, so two built from equal flag
 * values are equal.
 */
package app.payment.card;

import android.os.Bundle;

import app.di.StringFormatter;
import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

public final class PaymentCardRegistrationFragmentArgs implements NavArgs {
    public final boolean isPaymentInProgress;
    public final boolean isSupplementary;

    @JvmStatic
    public static final PaymentCardRegistrationFragmentArgs fromBundle(Bundle bundle) {
        // isPaymentInProgress has no default, so a Bundle without that key fails here instead of
        // reading false.
        if (!StringFormatter.hasArgument(bundle, "bundle", PaymentCardRegistrationFragmentArgs.class, "isPaymentInProgress")) {
            throw new IllegalArgumentException("Required argument \"isPaymentInProgress\" is missing and does not have an android:defaultValue");
        }
        boolean z = bundle.getBoolean("isPaymentInProgress");
        // isSupplementary is optional and falls back to false when the key is absent.
        boolean z2 = bundle.containsKey("isSupplementary") ? bundle.getBoolean("isSupplementary") : false;
        return new PaymentCardRegistrationFragmentArgs(z, z2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentCardRegistrationFragmentArgs)) {
            return false;
        }
        PaymentCardRegistrationFragmentArgs paymentCardRegistrationFragmentArgs = (PaymentCardRegistrationFragmentArgs) other;
        return this.isPaymentInProgress == paymentCardRegistrationFragmentArgs.isPaymentInProgress && this.isSupplementary == paymentCardRegistrationFragmentArgs.isSupplementary;
    }

    @Override
    public final int hashCode() {
        // Combines the two flag hashes as hash(isPaymentInProgress) * 31 + hash(isSupplementary);
        // with both true that is 1231 * 31 + 1231 = 39392.
        return Boolean.hashCode(this.isSupplementary) + (Boolean.hashCode(this.isPaymentInProgress) * 31);
    }

    @Override
    public final String toString() {
        return "PaymentCardRegistrationFragmentArgs(isPaymentInProgress=" + this.isPaymentInProgress + ", isSupplementary=" + this.isSupplementary + ")";
    }

    public PaymentCardRegistrationFragmentArgs(boolean z, boolean z2) {
        this.isPaymentInProgress = z;
        this.isSupplementary = z2;
    }
}
