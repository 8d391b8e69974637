// Left out of the build (build/left-out.txt): the first commit's lines that FragmentComposeUpdater.java no longer
// holds (62 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// FragmentComposeUpdater.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 22a46829, cea61e95.
package app.navigation.actions;
import app.compose.screens.ComposeUtils;
import app.compose.screens.FlowWrapper;
/**
 * Sends one two-argument call to one of many fragments' Screen functions. The int kind picks the
 * target, p1 is cast to FlowWrapper and passed on as the composer, and this.flags, with its lowest
 * bit set, goes through ComposeUtils.updateChangedFlags. The fragment field holds the target, and
 * each case that uses it casts it to the class that case expects, so kind and fragment must be set
 * to match or the cast throws ClassCastException. p2 is never read.
 */
public final class FragmentComposeUpdater implements Function2 {
    /**
     * Every branch, default included, casts p1 to FlowWrapper first, so callers must pass one as
     * the first argument whatever kind is set.
     */
    public Object invoke(Object p1, Object p2) {
        // Kinds 0 to 28 have their own case. Any other value, negative or above 28, falls to
        // default.
        switch (kind) {
            case 0:
                // The cast runs before the fragment call, so a p1 of another type fails here,
                // before the fragment is touched.
                FlowWrapper $composer = (FlowWrapper) p1;
                ((SatScanningFragment) this.fragment).Screen($composer, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 1:
                FlowWrapper $composer2 = (FlowWrapper) p1;
                ((PersonalDataFragment) this.fragment).Screen($composer2, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 2:
                FlowWrapper $composer3 = (FlowWrapper) p1;
                ((CatalogOfferChoiceFragment) this.fragment).Screen($composer3, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 3:
                FlowWrapper $composer4 = (FlowWrapper) p1;
                int changed = ComposeUtils.updateChangedFlags(1);
            case 4:
                FlowWrapper $composer5 = (FlowWrapper) p1;
                ((PaymentCompleteInformationFragment) this.fragment).Screen($composer5, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 5:
                FlowWrapper $composer6 = (FlowWrapper) p1;
                ((UserValroVelFragment) this.fragment).Screen($composer6, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 6:
                FlowWrapper $composer7 = (FlowWrapper) p1;
                ((RegistrationConfirmationFragment) this.fragment).Screen($composer7, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 7:
                FlowWrapper $composer8 = (FlowWrapper) p1;
                int changed2 = ComposeUtils.updateChangedFlags(this.flags | 1);
            case 8:
                FlowWrapper $composer9 = (FlowWrapper) p1;
                ((LoginSplashFragment) this.fragment).Screen($composer9, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 9:
                FlowWrapper $composer10 = (FlowWrapper) p1;
                ((LoyaltySettingsFragment) this.fragment).Screen($composer10, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 10:
                FlowWrapper $composer11 = (FlowWrapper) p1;
                ((AccountDeletionConfirmationFragment) this.fragment).Screen($composer11, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 11:
                FlowWrapper $composer12 = (FlowWrapper) p1;
                ((AccountDeletionFragment) this.fragment).Screen($composer12, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 12:
                FlowWrapper $composer13 = (FlowWrapper) p1;
                ((AssociatePhysicalCardFragment) this.fragment).Screen($composer13, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 13:
                FlowWrapper $composer14 = (FlowWrapper) p1;
                ((OrderRecapFragment) this.fragment).Screen($composer14, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 14:
                FlowWrapper $composer15 = (FlowWrapper) p1;
                ((PaymentRecapFragment) this.fragment).Screen($composer15, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 15:
                FlowWrapper $composer16 = (FlowWrapper) p1;
                ((ManagePhysicalCardFragment) this.fragment).Screen($composer16, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 16:
                FlowWrapper $composer17 = (FlowWrapper) p1;
                ((ChoiceFragment) this.fragment).Screen($composer17, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 17:
                FlowWrapper $composer18 = (FlowWrapper) p1;
                ((OnBoardingFragment) this.fragment).Screen($composer18, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 18:
                FlowWrapper $composer19 = (FlowWrapper) p1;
                int changed3 = ComposeUtils.updateChangedFlags(this.flags | 1);
            case 19:
                FlowWrapper $composer20 = (FlowWrapper) p1;
                ((TrustedDevicesFragment) this.fragment).Screen($composer20, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 20:
                FlowWrapper $composer21 = (FlowWrapper) p1;
                ((LoginOAuthResultFragment) this.fragment).Screen($composer21, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 21:
                FlowWrapper $composer22 = (FlowWrapper) p1;
                ((LoyaltyWalletTutorialFragment) this.fragment).Screen($composer22, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 22:
                FlowWrapper $composer23 = (FlowWrapper) p1;
                int changed4 = ComposeUtils.updateChangedFlags(1);
            case 23:
                FlowWrapper $composer24 = (FlowWrapper) p1;
                ((LoyaltyFragment) this.fragment).Screen($composer24, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 24:
                FlowWrapper $composer25 = (FlowWrapper) p1;
                ((SelsaVelFragment) this.fragment).Screen($composer25, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 25:
                FlowWrapper $composer26 = (FlowWrapper) p1;
                // This is the one case that passes fragment to a static function rather than
                // calling Screen on it. The fragment is cast to FunctionReferenceAdapter and given
                // first, before the composer and the updated flags.
                DeliveryOrderContent.showHelpButton((FunctionReferenceAdapter) this.fragment, $composer26, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 26:
                FlowWrapper $composer27 = (FlowWrapper) p1;
                int changed5 = ComposeUtils.updateChangedFlags(1);
            case 27:
                FlowWrapper $composer28 = (FlowWrapper) p1;
                ((DorneVexAccountDeletionFragment) this.fragment).Screen($composer28, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 28:
                FlowWrapper $composer29 = (FlowWrapper) p1;
                ((RegisterAccountCheckingFragment) this.fragment).Screen($composer29, ComposeUtils.updateChangedFlags(this.flags | 1));
            // Because default catches every kind outside 0 to 28 as well as LegalsFragment's own,
            // a wrong kind shows up as a ClassCastException on LegalsFragment, unless fragment is
            // one.
            default:
                FlowWrapper $composer30 = (FlowWrapper) p1;
                ((LegalsFragment) this.fragment).Screen($composer30, ComposeUtils.updateChangedFlags(this.flags | 1));
        }
    }
}
