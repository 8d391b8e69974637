/*
 * Typed navigation arguments for the complete-information screen, holding a single isSupplementary
 * flag that equality and hash use.
 */
package app.payment.completeinfo;

import android.os.Bundle;

import kotlin.jvm.JvmStatic;

import androidx.navigation.NavArgs;

import text.ToStringHelper;

import app.di.StringFormatter;

public final class PaymentCompleteInformationArgs implements NavArgs {
    public final boolean isSupplementary;

    public PaymentCompleteInformationArgs(boolean z) {
        this.isSupplementary = z;
    }

    @JvmStatic
    public static final PaymentCompleteInformationArgs fromBundle(Bundle bundle) {
        // When StringFormatter.hasArgument returns false, the flag defaults to false without
        // reading the bundle.
        return new PaymentCompleteInformationArgs(StringFormatter.hasArgument(bundle, "bundle", PaymentCompleteInformationArgs.class, "isSupplementary") ? bundle.getBoolean("isSupplementary") : false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PaymentCompleteInformationArgs) && this.isSupplementary == ((PaymentCompleteInformationArgs) obj).isSupplementary;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isSupplementary);
    }

    public final String toString() {
        // The text reports the name PaymentCompleteInformationFragmentArgs rather than this
        // class's name.
        return ToStringHelper.wrap("PaymentCompleteInformationFragmentArgs(isSupplementary=", ")", this.isSupplementary);
    }
}
