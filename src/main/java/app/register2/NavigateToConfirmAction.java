/*
 * Navigation direction to navigate_to_confirm that always passes isLoyaltyUnavailable as false.
 * The class has no state, so every instance equals every other one. hashCode is constant and
 * toString is fixed to match.
 */
package app.register2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.md.mcdonalds.gomcdo.R;

public final class NavigateToConfirmAction implements NavDirections {

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.navigate_to_confirm;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToConfirmAction)) {
            return false;
        }
        return true;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so callers can change it without affecting later
        // calls.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLoyaltyUnavailable", false);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "NavigateToConfirm(isLoyaltyUnavailable=false)";
    }
}
