/*
 * Re-runs one composable chosen by caseIndex, as a two-argument callback taking a Composer and an
 * int flag word. Each instance pairs a receiver with the changedFlags it was built with. invoke
 * casts the receiver to the type its index expects and calls either its Screen method or a static
 * function taking it, always returning Unit.INSTANCE. Indices 0 to 28 each have a case, and every
 * other value falls to the default RestaurantFragment case.
 */
package app.ui.navigation;

import androidx.compose.runtime.Composer;

import app.animation.booking.AnimationBookingScreensKt;

import app.passwordcheck.PasswordCheckScreenKt;
import app.passwordcheck.PasswordCheckViewModel;

import app.restaurants.ui.RestaurantStatusComponents;

import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingHistory;
import fr.rallelix.mcdplus.domain.loyalty.model.Product;
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;
import fr.rallelix.mcdplus.ui.account.legals.detail.LegalDetailFragment;
import fr.rallelix.mcdplus.ui.account.location.LocationManagementFragment;
import fr.rallelix.mcdplus.ui.account.marketingconsent.SelsaVelConsentFragment;
import fr.rallelix.mcdplus.ui.animation.booking.AnimationBookingFragment;
import fr.rallelix.mcdplus.ui.animation.history.AnimationBookingsHistoryFragment;
import fr.rallelix.mcdplus.ui.cart.CartRecapFragment;
import fr.rallelix.mcdplus.ui.delivery.cgu.DeliveryCguBottomSheetFragment;
import fr.rallelix.mcdplus.ui.delivery.eligibilityerror.DeliveryEligibilityErrorBottomSheetDialogFragment;
import fr.rallelix.mcdplus.ui.dishes.DishesAnnouncementFragment;
import fr.rallelix.mcdplus.ui.dishes.DishesTutorialFragment;
import fr.rallelix.mcdplus.ui.dallebex.DalleBexChooserDialogFragment;
import fr.rallelix.mcdplus.ui.loyalty.deletion.FidelityDeletionFragment;
import fr.rallelix.mcdplus.ui.moremenu.MoreMenuFragment;
import fr.rallelix.mcdplus.ui.nationalcatalog.NationalCatalogFragment;
import fr.rallelix.mcdplus.ui.news.NewsFragment;
import fr.rallelix.mcdplus.ui.order.recap.orderhelp.OrderHelpFragment;
import fr.rallelix.mcdplus.ui.order.tutorial.TutorialShippingFragment;
import fr.rallelix.mcdplus.ui.password.PasswordCheckBottomSheetFragment;
import fr.rallelix.mcdplus.ui.payment.dornevex.deletion.zenvarel.WalletZenvarelCardDeletionFragment;
import fr.rallelix.mcdplus.ui.payment.dornevex.error.SupplementaryPaymentRetryFragment;
import fr.rallelix.mcdplus.ui.payment.dornevex.registration.account.DorneVexAccountLoginFragment;
import fr.rallelix.mcdplus.ui.payment.validation.PaymentValidationFragment;
import fr.rallelix.mcdplus.ui.register.restaurant.RegisterFavoriteRestaurantFragment;
import fr.rallelix.mcdplus.ui.register.thanks.RegistrationThanksFragment;
import fr.rallelix.mcdplus.ui.restaurants.RestaurantDialogFragment;
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import loyalty.ui.LoyaltyComposables;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentRecomposer implements Function2 {
	/**
	 * Picks the branch in invoke; it is fixed at construction, so one instance always recomposes
	 * the same target.
	 */
	public final int caseIndex;
	/**
	 * Cast inside invoke to the type its case demands; a receiver of another type throws
	 * ClassCastException.
	 */
	public final Object receiver;
	/**
	 * Passed on at every invoke after its lowest bit is set, e.g. 6 becomes 7 and 0 becomes 1,
	 * then run through updateChangedFlags.
	 */
	public final int changedFlags;

	/**
	 * Argument order is receiver, changedFlags, caseIndex, unlike the field order, so callers must
	 * pass the index last.
	 */
	public ScreenContentRecomposer(Object receiver, int changedFlags, int caseIndex) {
		this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.changedFlags = changedFlags;
	}

	/**
	 * The intFlags argument does not change the result; cases 5, 7 and 9 only unbox it, which
	 * throws if it is null or not an Integer.
	 */
	@Override
	public final Object invoke(Object composer, Object intFlags) {
		// caseIndex selects which screen content is recomposed
		switch (caseIndex) {
			// Fragment cases call the receiver's own Screen with the composer and the adjusted
			// flags, e.g. index 2 with changedFlags 4 calls Screen(composer,
			// updateChangedFlags(5)).
			case 2: ((WalletZenvarelCardDeletionFragment)receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			case 3: ((LegalDetailFragment)receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			// Every branch ends in its own return, so no case falls through into the next.
			case 4: ((AnimationBookingsHistoryFragment)receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			case 5: Composer composer3 = (Composer)composer;
				((Integer)intFlags).intValue();
				// Unlike the fragment cases, the receiver here is data, an
				// AnimationBookingHistory, handed to the static BookingHistoryItem function.
				AnimationBookingScreensKt.BookingHistoryItem((AnimationBookingHistory)receiver, (Composer)composer3, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			case 6: ((DeliveryCguBottomSheetFragment)receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			case 7: Composer composer6 = (Composer)composer;
				((Integer)intFlags).intValue();
				// The receiver is a Product passed to LoyaltyComposables.UnavailableDate rather
				// than an object with its own Screen.
				LoyaltyComposables.UnavailableDate((Product)receiver, (Composer)composer6, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			case 8: ((OrderHelpFragment)receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			// intFlags is unboxed before the call, so a null argument here throws
			// NullPointerException before Screen runs.
			case 9: ((Integer)intFlags).intValue();
				((RegistrationThanksFragment) receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			case 10: ((AnimationBookingFragment)receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			// Index 11 with changedFlags 0 calls NationalCatalogFragment.Screen(composer,
			// updateChangedFlags(1)).
			case 11: ((NationalCatalogFragment)receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			case 12: ((SupplementaryPaymentRetryFragment)receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			case 13: ((LocationManagementFragment)receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			// Index 15 expects a DeliveryEligibilityErrorBottomSheetDialogFragment; any other
			// receiver fails the cast before Screen runs.
			case 15: ((DeliveryEligibilityErrorBottomSheetDialogFragment)receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			case 16: ((PaymentValidationFragment)receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			case 17: ((RestaurantDialogFragment)receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			case 18: ((NewsFragment)receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			case 19: ((DorneVexAccountLoginFragment)receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			// Static function case: the receiver must be a Restaurant.Status handed to
			// StatusSpacer.
			case 20: RestaurantStatusComponents.StatusSpacer((Restaurant.Status)receiver, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			case 21: ((SelsaVelConsentFragment)receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			case 22: ((TutorialShippingFragment)receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			case 23: ((DishesAnnouncementFragment)receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			case 24: ((DishesTutorialFragment)receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			case 25: ((FidelityDeletionFragment)receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			case 26: ((DalleBexChooserDialogFragment)receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			case 27: ((PasswordCheckBottomSheetFragment)receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			// The receiver is the PasswordCheckViewModel itself, passed to PasswordField rather
			// than a fragment Screen.
			case 28: PasswordCheckScreenKt.PasswordField((PasswordCheckViewModel) receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			// Catches every index outside 0 to 28, e.g. 29 or -1, and treats the receiver as a
			// RestaurantFragment.
			default: ((RestaurantFragment)receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			// Cases 1, 14 and 0 follow the default in source order, but switch matching is by
			// value, so their position does not change which branch runs.
			case 1: ((MoreMenuFragment) receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			case 14: ((CartRecapFragment)receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
			case 0: ((RegisterFavoriteRestaurantFragment) receiver).Screen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
				return Unit.INSTANCE;
		}
	}
}
