/*
 * Navigation action to the confirm destination carrying one boolean, whether loyalty is
 * unavailable. getArguments packs it into a new Bundle on each call. Two instances are equal
 * exactly when their flags match, and hashCode follows the same flag.
 */
package app.ui.navigation;

import android.os.Bundle;

import com.md.mcdonalds.gomcdo.R;

import androidx.navigation.NavDirections;

import zipline.HtmlTags;

public final class NavigateToConfirmDirections implements NavDirections {

	public final boolean loyaltyUnavailable;

	public NavigateToConfirmDirections(boolean loyaltyUnavailable) {
		this.loyaltyUnavailable = loyaltyUnavailable;
	}

	@Override
	public final int getActionId() {
		return R.id.navigate_to_confirm;
	}

	@Override
	public final boolean equals(Object object) {
		if (this != object) {
			if (!(object instanceof NavigateToConfirmDirections)) {
				return false;
			} else if (this.loyaltyUnavailable != ((NavigateToConfirmDirections) object).loyaltyUnavailable) {
				return false;
			}
		}

		return true;
	}

	@Override
	public final Bundle getArguments() {
		Bundle bundle = new Bundle();
		// Stored under the key isLoyaltyUnavailable, so whatever reads the argument needs that
		// exact key.
		bundle.putBoolean("isLoyaltyUnavailable", loyaltyUnavailable);
		return bundle;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(loyaltyUnavailable);
	}

	@Override
	public final String toString() {
		return HtmlTags.concatWithFlag("NavigateToConfirm(isLoyaltyUnavailable=", ")", loyaltyUnavailable);
	}
}
