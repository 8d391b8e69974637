// Left out of the build (build/left-out.txt): the first commit's lines that ScreenContentRecomposer.java no longer
// holds (34 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ScreenContentRecomposer.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cea61e95.
package app.ui.navigation;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
/**
 * Restart block shared by many screens: caseIndex picks which composable runs again, receiver is
 * the object that composable is called on or given (a fragment, an item, a status or a view
 * model), and changedFlags is the changed mask the block was built with.
 */
public final class ScreenContentRecomposer implements Function2 {
	/**
	 * The composer calls this with (composer, flags), and each case casts composer to Composer2.
	 * The mask each case passes is changedFlags with bit 0 set, run through
	 * ComposeUtils.updateChangedFlags, so a stored 6 goes in as 7; the flags argument plays no
	 * part in that value.
	 */
	public final Object invoke(Object composer, Object intFlags) {
		// The labels cover every index from 0 to 28, and receiver must be of the type its case
		// casts to, or the cast throws ClassCastException.
		switch (caseIndex) {
			// Fragment cases call that fragment's own Screen composable, so the content is drawn
			// again from the same instance that first drew it.
			case 2: ((WalletZenvarelCardDeletionFragment)receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 3: ((LegalDetailFragment)receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 4: ((AnimationBookingsHistoryFragment)receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			// Cases 5, 7, 20 and 28 call a top-level composable and hand it receiver as its data
			// argument, instead of calling Screen on receiver.
			case 5: Composer2 composer3 = (Composer2)composer;
				AnimationBookingScreensKt.BookingHistoryItem((AnimationBookingHistory)receiver, (Composer2)composer3, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 6: ((DeliveryCguBottomSheetFragment)receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 7: Composer2 composer6 = (Composer2)composer;
				LoyaltyComposables.UnavailableDate((Product)receiver, (Composer2)composer6, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 8: ((OrderHelpFragment)receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 9: ((Integer)intFlags).intValue();
				((RegistrationThanksFragment) receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 10: ((AnimationBookingFragment)receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 11: ((NationalCatalogFragment)receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 12: ((SupplementaryPaymentRetryFragment)receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 13: ((LocationManagementFragment)receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			// Index 14 has its label further down, after the default.
			case 15: ((DeliveryEligibilityErrorBottomSheetDialogFragment)receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 16: ((PaymentValidationFragment)receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 17: ((RestaurantDialogFragment)receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 18: ((NewsFragment)receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 19: ((DorneVexAccountLoginFragment)receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 20: RestaurantStatusComponents.StatusSpacer((Restaurant.Status)receiver, (Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 21: ((SelsaVelConsentFragment)receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 22: ((TutorialShippingFragment)receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 23: ((DishesAnnouncementFragment)receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 24: ((DishesTutorialFragment)receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 25: ((FidelityDeletionFragment)receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 26: ((DalleBexChooserDialogFragment)receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 27: ((PasswordCheckBottomSheetFragment)receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			// Here receiver is the PasswordCheckViewModel rather than a fragment, and the password
			// field alone runs again.
			case 28: PasswordCheckScreenKt.PasswordField((PasswordCheckViewModel) receiver, (Composer2) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			// The default stands before cases 1, 14 and 0, but label order does not change which
			// label matches. Only an index outside 0 to 28, such as 29 or -1, reaches this
			// RestaurantFragment call.
			default: ((RestaurantFragment)receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 1: ((MoreMenuFragment) receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 14: ((CartRecapFragment)receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
			case 0: ((RegisterFavoriteRestaurantFragment) receiver).Screen((Composer2)composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
		}
	}
}
