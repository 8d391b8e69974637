/*
 * Fixed navigation directions to the complete-payment-information destination, always carrying
 * isSupplementary set to true. Because nothing varies between instances, every instance equals
 * every other, hashes to the same value and prints the same text.
 */
package app.loyalty.nav;

import android.os.Bundle;

import com.md.mcdonalds.gomcdo.R;

import androidx.navigation.NavDirections;

public final class NavigateToPaymentInfoAction implements NavDirections {
    public int getActionId() {
        return R.id.navigate_to_complete_payment_information;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSupplementary", true);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NavigateToPaymentInfoAction) {
            // The class is final, so any instance of this type holds the same fixed argument and
            // counts as equal.
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Boolean.hashCode(true) is 1231 for every instance, which keeps hashCode consistent with
        // equals.
        return Boolean.hashCode(true);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("NavigateToCompletePaymentInformation(");
        sb.append("isSupplementary=");
        sb.append(true);
        sb.append(")");
        return sb.toString();
    }
}
