/*
 * Navigation directions for the complete-payment-information action. getActionId names the
 * navigation action, and getArguments packs the single isSupplementary flag into a Bundle for the
 * destination. Equality and hash use only that flag, so two directions with the same flag are
 * interchangeable.
 */
package app.payment.selection;

import android.os.Bundle;

import com.md.mcdonalds.gomcdo.R;

import androidx.navigation.NavDirections;

import zipline.HtmlTags;

public final class NavigateToCompletePaymentInformation implements NavDirections {
    public final boolean isSupplementary;

    public NavigateToCompletePaymentInformation(boolean isSupplementary) {
        this.isSupplementary = isSupplementary;
    }

    @Override
    public final int getActionId() {
        return R.id.navigate_to_complete_payment_information;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NavigateToCompletePaymentInformation) {
                NavigateToCompletePaymentInformation other = (NavigateToCompletePaymentInformation) obj;
                if (this.isSupplementary == other.isSupplementary) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so changing one returned bundle never affects this
        // object or later calls. The destination finds the flag under the key "isSupplementary".
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSupplementary", this.isSupplementary);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isSupplementary);
    }

    @Override
    public final String toString() {
        return HtmlTags.concatWithFlag("NavigateToCompletePaymentInformation(isSupplementary=", ")", this.isSupplementary);
    }
}
