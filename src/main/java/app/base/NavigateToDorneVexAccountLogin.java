/*
 * Navigation directions for action R.id.navigate_to_meal_voucher_account_login. They carry a type
 * argument, and the isPaymentUpdate and isFromOrder flags are fixed to true. getArguments packs
 * all three into a Bundle. Because the flags never vary, equals, hashCode and toString depend on
 * type alone.
 */
package app.base;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.work.core.HashUtils;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.payment.dornevex.DorneVexAccountNavArgType;

import java.io.Serializable;

public final class NavigateToDorneVexAccountLogin implements NavDirections {

    /**
     * This is the only per-instance state; hashCode calls its hashCode, so a null value makes
     * hashing throw.
     */
    public final DorneVexAccountNavArgType type;

    public NavigateToDorneVexAccountLogin(DorneVexAccountNavArgType dorneVexAccountNavArgType) {
        this.type = dorneVexAccountNavArgType;
    }

    @Override
    public final int getActionId() {
        return R.id.navigate_to_meal_voucher_account_login;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToDorneVexAccountLogin)) {
            return false;
        }
        NavigateToDorneVexAccountLogin navigateToDorneVexAccountLogin = (NavigateToDorneVexAccountLogin) obj;
        // Compared with ==, so two directions are equal only when they hold the same type
        // instance.
        return this.type == navigateToDorneVexAccountLogin.type;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is on the declared class, not the value, so every instance takes the same
        // branch; Parcelable is chosen when both interfaces apply.
        if (Parcelable.class.isAssignableFrom(DorneVexAccountNavArgType.class)) {
            bundle.putParcelable("type", (Parcelable) (Object) this.type);
        } else {
            if (!Serializable.class.isAssignableFrom(DorneVexAccountNavArgType.class)) {
                throw new UnsupportedOperationException(DorneVexAccountNavArgType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("type", this.type);
        }
        // Both flags are constants rather than fields, so only "type" differs between bundles.
        bundle.putBoolean("isPaymentUpdate", true);
        bundle.putBoolean("isFromOrder", true);
        return bundle;
    }

    public final int hashCode() {
        // Boolean.hashCode(true) is 1231, which is added to the combined hash of type scaled by
        // 31.
        return Boolean.hashCode(true) + HashUtils.combineHash(this.type.hashCode() * 31, 31, true);
    }

    public final String toString() {
        return "NavigateToDorneVexAccountLogin(type=" + this.type + ", isPaymentUpdate=true, isFromOrder=true)";
    }
}
