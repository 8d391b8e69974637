/*
 * Holds the three navigation arguments for a login fragment. fromBundle reads and validates them
 * from a Bundle, and a missing required key or a null type throws. equals, hashCode and toString
 * give value semantics over the same three fields.
 */
package app.payment.nav2;

import android.os.Bundle;
import android.os.Parcelable;

import app.di.StringFormatter;
import app.tracking.TextUtilsKt;
import app.work.core.HashUtils;

import fr.rallelix.mcdplus.ui.payment.dornevex.DorneVexAccountNavArgType;

import java.io.Serializable;

import kotlin.jvm.JvmStatic;

import androidx.navigation.NavArgs;

public final class DorneVexAccountLoginFragmentArgs implements NavArgs {
    public final DorneVexAccountNavArgType type;
    public final boolean isPaymentUpdate;
    public final boolean isFromOrder;

    /**
     * Performs no validation; only fromBundle enforces the required keys and the non-null type.
     */
    public DorneVexAccountLoginFragmentArgs(DorneVexAccountNavArgType dorneVexAccountNavArgType, boolean isPaymentUpdate, boolean isFromOrder) {
        this.type = dorneVexAccountNavArgType;
        this.isPaymentUpdate = isPaymentUpdate;
        this.isFromOrder = isFromOrder;
    }

    @JvmStatic
    public static final DorneVexAccountLoginFragmentArgs fromBundle(Bundle bundle) {
        DorneVexAccountNavArgType dorneVexAccountNavArgType;
        // The "type" key must be present, as reported by StringFormatter.hasArgument; otherwise no
        // default applies and reading fails.
        if (!StringFormatter.hasArgument(bundle, "bundle", DorneVexAccountLoginFragmentArgs.class, "type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        // The check is on the class, so every call gets the same outcome; any enum passes, since
        // java.lang.Enum implements Serializable.
        if (Parcelable.class.isAssignableFrom(DorneVexAccountNavArgType.class) || Serializable.class.isAssignableFrom(DorneVexAccountNavArgType.class)) {
            dorneVexAccountNavArgType = (DorneVexAccountNavArgType)bundle.get("type");
            // A key that is present but mapped to null is rejected separately from a missing key.
            if (dorneVexAccountNavArgType == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(DorneVexAccountNavArgType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // containsKey is needed because getBoolean returns false for an absent key, which would be
        // indistinguishable from an explicit false.
        if (!bundle.containsKey("isPaymentUpdate")) {
            throw new IllegalArgumentException("Required argument \"isPaymentUpdate\" is missing and does not have an android:defaultValue");
        }
        boolean isPaymentUpdate = bundle.getBoolean("isPaymentUpdate");
        if (!bundle.containsKey("isFromOrder")) {
            throw new IllegalArgumentException("Required argument \"isFromOrder\" is missing and does not have an android:defaultValue");
        }
        
        boolean isFromOrder = bundle.getBoolean("isFromOrder");
        return new DorneVexAccountLoginFragmentArgs(dorneVexAccountNavArgType, isPaymentUpdate, isFromOrder);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DorneVexAccountLoginFragmentArgs)) return false;
        DorneVexAccountLoginFragmentArgs dorneVexAccountLoginFragmentArgs = (DorneVexAccountLoginFragmentArgs)object;
        // type is compared with !=, that is, by identity rather than equals.
        if (this.type != dorneVexAccountLoginFragmentArgs.type) return false;
        if (this.isPaymentUpdate != dorneVexAccountLoginFragmentArgs.isPaymentUpdate) return false;
        // Reached only when type and isPaymentUpdate match, so the result depends on isFromOrder
        // alone.
        if (this.isFromOrder == dorneVexAccountLoginFragmentArgs.isFromOrder) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // type's hash times 31 is combined with isPaymentUpdate by HashUtils.combineHash; type is
        // dereferenced directly, relying on the non-null value fromBundle ensures.
        int i = HashUtils.combineHash(this.type.hashCode() * 31, 31, this.isPaymentUpdate);
        // Boolean.hashCode gives 1231 for true and 1237 for false, and that value is added to the
        // combined hash.
        int hashCode = Boolean.hashCode(this.isFromOrder);
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Builds the text up to "isFromOrder=" and then passes the builder, the flag and the
        // closing ")" to TextUtilsKt.appendBooleanString to finish it.
        return TextUtilsKt.appendBooleanString(new StringBuilder("DorneVexAccountLoginFragmentArgs(type=").append(this.type).append(", isPaymentUpdate=").append(this.isPaymentUpdate).append(", isFromOrder="), this.isFromOrder, ")");
    }
}
