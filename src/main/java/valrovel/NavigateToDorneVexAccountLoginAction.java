/*
 * Navigation directions for the navigate_to_meal_voucher_account_login action, carrying a
 * DorneVexAccountNavArgType under the key type. The isPaymentUpdate and isFromOrder arguments are
 * fixed to false, so equals, hashCode and toString vary only with type.
 */
package valrovel;

import android.os.Bundle;
import android.os.Parcelable;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.payment.dornevex.DorneVexAccountNavArgType;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import app.work.core.HashUtils;

public final class NavigateToDorneVexAccountLoginAction implements NavDirections {
    public final DorneVexAccountNavArgType type;

    public NavigateToDorneVexAccountLoginAction(DorneVexAccountNavArgType dorneVexAccountNavArgType) {
        this.type = dorneVexAccountNavArgType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The types are compared by reference with ==.
        return (obj instanceof NavigateToDorneVexAccountLoginAction) && this.type == ((NavigateToDorneVexAccountLoginAction) obj).type;
    }

    @Override // navigation.NavDirections
    public final int getActionId() {
        return R.id.navigate_to_meal_voucher_account_login;
    }

    @Override // navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The type is stored as a Parcelable if its class implements Parcelable, otherwise as a
        // Serializable. A class that is neither makes getArguments throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(DorneVexAccountNavArgType.class)) {
            bundle.putParcelable("type", (Parcelable) (Object) this.type);
        } else if (Serializable.class.isAssignableFrom(DorneVexAccountNavArgType.class)) {
            bundle.putSerializable("type", this.type);
        } else {
            throw new UnsupportedOperationException(DorneVexAccountNavArgType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putBoolean("isPaymentUpdate", false);
        bundle.putBoolean("isFromOrder", false);
        return bundle;
    }

    public final int hashCode() {
        // Both boolean terms are constant, so the hash changes only with type.hashCode(), and
        // objects that are equal by type hash alike.
        return Boolean.hashCode(false) + HashUtils.combineHash(this.type.hashCode() * 31, 31, false);
    }

    public final String toString() {
        return "NavigateToDorneVexAccountLogin(type=" + this.type + ", isPaymentUpdate=false, isFromOrder=false)";
    }
}
