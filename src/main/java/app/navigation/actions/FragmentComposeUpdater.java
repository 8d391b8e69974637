/*
 * Calls a composable again after its scope is invalidated, with one instance per call site chosen
 * by kind. For most kinds the captured object is a screen fragment whose Screen composable is
 * re-entered. Kinds 7, 18 and 25 instead pass the object to a static composable, and kinds 3, 22
 * and 26 pass it together with flags as an ordinary int argument. The Composer comes from the
 * first invoke argument. The second argument, the caller's changed value, is unboxed but never
 * used, because the changed value is rebuilt from the captured state.
 */
package app.navigation.actions;

import app.animation.ui.AnimationSlotsComposables;

import androidx.compose.runtime.Composer;

import animation.booking.ui.AnimationBookingScreensKt;

import app.coroutines4.MutexRequestRunner;

import app.delivery.ui.DeliveryOrderContent;

import app.ui3.LoyaltyKt;

import fr.rallelix.mcdplus.domain.animation.model.AnimationType;
import fr.rallelix.mcdplus.domain.animation.model.ParentContactDetails;
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates;
import fr.rallelix.mcdplus.ui.account.deleteaccount.AccountDeletionConfirmationFragment;
import fr.rallelix.mcdplus.ui.account.deleteaccount.AccountDeletionFragment;
import fr.rallelix.mcdplus.ui.account.legals.LegalsFragment;
import fr.rallelix.mcdplus.ui.account.personaldata.PersonalDataFragment;
import fr.rallelix.mcdplus.ui.account.physicalcard.association.AssociatePhysicalCardFragment;
import fr.rallelix.mcdplus.ui.account.physicalcard.management.ManagePhysicalCardFragment;
import fr.rallelix.mcdplus.ui.account.trusteddevices.TrustedDevicesFragment;
import fr.rallelix.mcdplus.ui.catalog.offers.choice.CatalogOfferChoiceFragment;
import fr.rallelix.mcdplus.ui.choice.ChoiceFragment;
import fr.rallelix.mcdplus.ui.login.LoginSplashFragment;
import fr.rallelix.mcdplus.ui.login.onboarding.OnBoardingFragment;
import fr.rallelix.mcdplus.ui.login.web.LoginOAuthResultFragment;
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyFragment;
import fr.rallelix.mcdplus.ui.loyalty.settings.LoyaltySettingsFragment;
import fr.rallelix.mcdplus.ui.loyalty.wallet.tutorial.LoyaltyWalletTutorialFragment;
import fr.rallelix.mcdplus.ui.selsavel.SelsaVelFragment;
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapFragment;
import fr.rallelix.mcdplus.ui.payment.completeinformation.PaymentCompleteInformationFragment;
import fr.rallelix.mcdplus.ui.payment.dornevex.deletion.account.DorneVexAccountDeletionFragment;
import fr.rallelix.mcdplus.ui.payment.paymentmethod.user.UserValroVelFragment;
import fr.rallelix.mcdplus.ui.payment.recap.PaymentRecapFragment;
import fr.rallelix.mcdplus.ui.register.confirm.RegistrationConfirmationFragment;
import fr.rallelix.mcdplus.ui.register.phoneandbirthdate.phonenumber.RegisterAccountCheckingFragment;
import fr.rallelix.mcdplus.ui.sat.scanning.SatScanningFragment;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import order.recap.ui.FunctionReferenceAdapter;

import requests.MutexRequestScreen;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FragmentComposeUpdater implements Function2 {
    /**
     * Held as Object and cast in invoke according to kind. An object of the wrong class for its
     * kind fails with ClassCastException only when the scope restarts, not at construction.
     */
    public final Object fragment;
    /**
     * For most kinds these are the changed flags of the original call, ORed with 1 on restart. For
     * kinds 3, 22 and 26 they are a plain int parameter passed through untouched.
     */
    public final int flags;

    /**
     * Indexes the switch in invoke. Values 0 to 28 map to named cases; every other value,
     * including negatives, falls to the legal screen.
     */
    public final int kind;

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            // Fragment screen restart. flags | 1 sets the force bit (flags 6 becomes 7, flags 7
            // stays 7), and updateChangedFlags turns the result into the changed value a restarted
            // composable expects.
            case 0:
                Composer $composer = (Composer) p1;
                // $force is unboxed but not read. Using this.flags keeps the original call's
                // stability bits while still forcing recomposition.
                int $force = ((Integer) p2).intValue();
                ((SatScanningFragment) this.fragment).Screen($composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Kinds 1, 2, 4 to 6, 8 to 17, 19 to 21, 23, 24, 27, 28 and the default all follow the
            // kind 0 pattern, differing only in the fragment class they cast to.
            case 1:
                Composer $composer2 = (Composer) p1;
                int $force2 = ((Integer) p2).intValue();
                ((PersonalDataFragment) this.fragment).Screen($composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer $composer3 = (Composer) p1;
                int $force3 = ((Integer) p2).intValue();
                ((CatalogOfferChoiceFragment) this.fragment).Screen($composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Here flags is a value argument of LoyaltyExpirationText, not a changed mask. The
            // changed value is updateChangedFlags(1), so only the force bit is set whatever flags
            // holds.
            case 3:
                Composer $composer4 = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // fragment must be a LocalDate for this kind; it becomes the composable's first
                // parameter.
                LoyaltyKt.LoyaltyExpirationText((LocalDate) this.fragment, this.flags, $composer4, changed);
                return Unit.INSTANCE;
            // Back to the fragment screen pattern: cast, then call Screen with flags | 1.
            case 4:
                Composer $composer5 = (Composer) p1;
                int $force4 = ((Integer) p2).intValue();
                ((PaymentCompleteInformationFragment) this.fragment).Screen($composer5, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                Composer $composer6 = (Composer) p1;
                int $force5 = ((Integer) p2).intValue();
                ((UserValroVelFragment) this.fragment).Screen($composer6, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                Composer $composer7 = (Composer) p1;
                int $force6 = ((Integer) p2).intValue();
                ((RegistrationConfirmationFragment) this.fragment).Screen($composer7, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // The captured object itself, cast to AnimationType, is the header's parameter. The
            // changed value still follows the flags | 1 rule, because flags is a mask here.
            case 7:
                Composer $composer8 = (Composer) p1;
                int $changed2 = ((Integer) p2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AnimationSlotsComposables.AnimationTypeHeader((AnimationType) this.fragment, $composer8, changed2);
                return Unit.INSTANCE;
            // Kinds 8 through 17 repeat the kind 0 restart for their own fragment classes; only
            // the cast differs.
            case 8:
                Composer $composer9 = (Composer) p1;
                int $force7 = ((Integer) p2).intValue();
                ((LoginSplashFragment) this.fragment).Screen($composer9, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                Composer $composer10 = (Composer) p1;
                int $force8 = ((Integer) p2).intValue();
                ((LoyaltySettingsFragment) this.fragment).Screen($composer10, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                Composer $composer11 = (Composer) p1;
                int $force9 = ((Integer) p2).intValue();
                ((AccountDeletionConfirmationFragment) this.fragment).Screen($composer11, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                Composer $composer12 = (Composer) p1;
                int $force10 = ((Integer) p2).intValue();
                ((AccountDeletionFragment) this.fragment).Screen($composer12, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                Composer $composer13 = (Composer) p1;
                int $force11 = ((Integer) p2).intValue();
                ((AssociatePhysicalCardFragment) this.fragment).Screen($composer13, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                Composer $composer14 = (Composer) p1;
                int $force12 = ((Integer) p2).intValue();
                ((OrderRecapFragment) this.fragment).Screen($composer14, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 14:
                Composer $composer15 = (Composer) p1;
                int $force13 = ((Integer) p2).intValue();
                ((PaymentRecapFragment) this.fragment).Screen($composer15, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 15:
                Composer $composer16 = (Composer) p1;
                int $force14 = ((Integer) p2).intValue();
                ((ManagePhysicalCardFragment) this.fragment).Screen($composer16, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 16:
                Composer $composer17 = (Composer) p1;
                int $force15 = ((Integer) p2).intValue();
                ((ChoiceFragment) this.fragment).Screen($composer17, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 17:
                Composer $composer18 = (Composer) p1;
                int $force16 = ((Integer) p2).intValue();
                ((OnBoardingFragment) this.fragment).Screen($composer18, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // The captured object is a MutexRequestRunner handed to the static
            // MutexRequestScreen.Screen rather than a fragment, with the changed value built by
            // the same flags | 1 rule.
            case 18:
                Composer $composer19 = (Composer) p1;
                int $force17 = ((Integer) p2).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MutexRequestScreen.Screen((MutexRequestRunner) this.fragment, $composer19, changed3);
                return Unit.INSTANCE;
            // Kinds 19 to 21 return to the fragment screen pattern.
            case 19:
                Composer $composer20 = (Composer) p1;
                int $force18 = ((Integer) p2).intValue();
                ((TrustedDevicesFragment) this.fragment).Screen($composer20, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 20:
                Composer $composer21 = (Composer) p1;
                int $force19 = ((Integer) p2).intValue();
                ((LoginOAuthResultFragment) this.fragment).Screen($composer21, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 21:
                Composer $composer22 = (Composer) p1;
                int $force20 = ((Integer) p2).intValue();
                ((LoyaltyWalletTutorialFragment) this.fragment).Screen($composer22, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Like kind 3, flags is handed to ParentContactSection as its second argument and the
            // changed value is updateChangedFlags(1). The object must be a ParentContactDetails.
            case 22:
                Composer $composer23 = (Composer) p1;
                int $changed3 = ((Integer) p2).intValue();
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(1);
                AnimationBookingScreensKt.ParentContactSection((ParentContactDetails) this.fragment, this.flags, $composer23, changed4);
                return Unit.INSTANCE;
            // Kinds 23 and 24 follow the fragment screen pattern.
            case 23:
                Composer $composer24 = (Composer) p1;
                int $force21 = ((Integer) p2).intValue();
                ((LoyaltyFragment) this.fragment).Screen($composer24, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 24:
                Composer $composer25 = (Composer) p1;
                int $force22 = ((Integer) p2).intValue();
                ((SelsaVelFragment) this.fragment).Screen($composer25, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // The captured FunctionReferenceAdapter is the help button's only parameter. The
            // changed value is computed inline with the flags | 1 rule.
            case 25:
                Composer $composer26 = (Composer) p1;
                int $changed4 = ((Integer) p2).intValue();
                DeliveryOrderContent.showHelpButton((FunctionReferenceAdapter) this.fragment, $composer26, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Like kinds 3 and 22, the Coordinates value and the int flags both go to
            // showMapMarker, and the changed value carries only the force bit.
            case 26:
                Composer $composer27 = (Composer) p1;
                int $changed5 = ((Integer) p2).intValue();
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryOrderContent.showMapMarker((Coordinates) this.fragment, this.flags, $composer27, changed5);
                return Unit.INSTANCE;
            // Kinds 27 and 28 follow the fragment screen pattern as well.
            case 27:
                Composer $composer28 = (Composer) p1;
                int $force23 = ((Integer) p2).intValue();
                ((DorneVexAccountDeletionFragment) this.fragment).Screen($composer28, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 28:
                Composer $composer29 = (Composer) p1;
                int $force24 = ((Integer) p2).intValue();
                ((RegisterAccountCheckingFragment) this.fragment).Screen($composer29, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Any kind not matched above restarts the legal screen. An unexpected kind with a
            // different object therefore surfaces as a ClassCastException here.
            default:
                Composer $composer30 = (Composer) p1;
                int $force25 = ((Integer) p2).intValue();
                ((LegalsFragment) this.fragment).Screen($composer30, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * kind selects the branch in invoke, and flags is stored for use as either a mask or a value
     * depending on that branch.
     */
    public FragmentComposeUpdater(Object fragment, int flags, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.flags = flags;
    }

    /**
     * The third argument is not stored; kind2 alone selects the branch. An instance from this
     * constructor behaves like one from the three-argument form given the same fragment, flags and
     * kind2.
     */
    public FragmentComposeUpdater(Object fragment, int flags, int kind, int kind2) {
        this.kind = kind2;
        this.fragment = fragment;
        this.flags = flags;
    }
}
