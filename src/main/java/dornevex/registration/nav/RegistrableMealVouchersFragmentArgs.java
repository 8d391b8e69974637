/*
 * Navigation arguments for the registrable meal vouchers screen. They hold two required flags,
 * isOrder and isPaymentUpdate, which fromBundle reads from a Bundle and which are compared, hashed
 * and printed by value.
 */
package dornevex.registration.nav;

import android.os.Bundle;

import app.di.StringFormatter;

import kotlin.jvm.JvmStatic;

import androidx.navigation.NavArgs;

public final class RegistrableMealVouchersFragmentArgs implements NavArgs {
    public final boolean isOrder;
    public final boolean isPaymentUpdate;

    public RegistrableMealVouchersFragmentArgs(boolean isOrder, boolean isPaymentUpdate) {
        this.isOrder = isOrder;
        this.isPaymentUpdate = isPaymentUpdate;
    }

    @JvmStatic
    public static final RegistrableMealVouchersFragmentArgs fromBundle(Bundle bundle) {
        boolean isOrder;
        boolean isPaymentUpdate;
        // isOrder's presence is checked through StringFormatter.hasArgument, while isPaymentUpdate
        // uses a plain containsKey. Either way, a failed check throws.
        if (StringFormatter.hasArgument(bundle, "bundle", RegistrableMealVouchersFragmentArgs.class, "isOrder")) {
            isOrder = bundle.getBoolean("isOrder");
        } else {
            throw new IllegalArgumentException("Required argument \"isOrder\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isPaymentUpdate")) {
            isPaymentUpdate = bundle.getBoolean("isPaymentUpdate");
        } else {
            throw new IllegalArgumentException("Required argument \"isPaymentUpdate\" is missing and does not have an android:defaultValue");
        }
        return new RegistrableMealVouchersFragmentArgs(isOrder, isPaymentUpdate);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrableMealVouchersFragmentArgs)) {
            return false;
        }
        RegistrableMealVouchersFragmentArgs registrableMealVouchersFragmentArgs = (RegistrableMealVouchersFragmentArgs) obj;
        if (this.isOrder != registrableMealVouchersFragmentArgs.isOrder) {
            return false;
        }
        if (this.isPaymentUpdate == registrableMealVouchersFragmentArgs.isPaymentUpdate) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier combination. Example: isOrder true and isPaymentUpdate
        // false give 1231 * 31 + 1237 = 39398. Swapping the flags gives 1237 * 31 + 1231 = 39578,
        // so order matters.
        return Boolean.hashCode(this.isPaymentUpdate) + (Boolean.hashCode(this.isOrder) * 31);
    }

    public final String toString() {
        return "RegistrableMealVouchersFragmentArgs(isOrder=" + this.isOrder + ", isPaymentUpdate=" + this.isPaymentUpdate + ")";
    }
}
