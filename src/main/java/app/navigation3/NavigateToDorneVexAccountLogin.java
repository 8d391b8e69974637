/*
 * A navigation action to the account login destination, carrying one type argument and two flags
 * that are always true. getArguments packs all three into a Bundle. Equality and hashing rest on
 * type alone because the flags are constants.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.payment.dornevex.DorneVexAccountNavArgType;

import app.work.core.HashUtils;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class NavigateToDorneVexAccountLogin implements NavDirections {
    public final DorneVexAccountNavArgType type;

    public NavigateToDorneVexAccountLogin(DorneVexAccountNavArgType type) {
        this.type = type;
    }

    @Override // navigation.NavDirections
    public final int getActionId() {
        return R.id.navigate_to_meal_voucher_account_login;
    }

    public final boolean equals(Object it) {
        if (this == it) {
            return true;
        }
        return (it instanceof NavigateToDorneVexAccountLogin) && this.type == ((NavigateToDorneVexAccountLogin) it).type;
    }

    @Override // navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // type has to be Parcelable or Serializable. Otherwise getArguments throws
        // UnsupportedOperationException naming the class, so an unsupported type surfaces at
        // navigation time rather than at construction.
        if (Parcelable.class.isAssignableFrom(DorneVexAccountNavArgType.class)) {
            bundle.putParcelable("type", (Parcelable) (Object) this.type);
        } else {
            if (!Serializable.class.isAssignableFrom(DorneVexAccountNavArgType.class)) {
                throw new UnsupportedOperationException(DorneVexAccountNavArgType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("type", this.type);
        }
        bundle.putBoolean("isPaymentUpdate", true);
        bundle.putBoolean("isFromOrder", true);
        return bundle;
    }

    public final int hashCode() {
        // Boolean.hashCode(true) is 1231 and accounts for one constant flag. HashUtils.combineHash
        // folds the type hash times 31 together with the other flag.
        return Boolean.hashCode(true) + HashUtils.combineHash(this.type.hashCode() * 31, 31, true);
    }

    public final String toString() {
        return "NavigateToDorneVexAccountLogin(type=" + this.type + ", isPaymentUpdate=true, isFromOrder=true)";
    }
}
