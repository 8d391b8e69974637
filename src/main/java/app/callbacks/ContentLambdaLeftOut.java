// Left out of the build (build/left-out.txt): the first commit's lines that ContentLambda.java no longer holds (66
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ContentLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 3dfaced0,
// cea61e95.
package app.callbacks;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.coroutines.CoroutineScopeHolder;
/**
 * A two-argument function that takes a composer and a changed value, and each case of invoke draws
 * one piece of UI for the stored target. Most cases call Screen on a fragment. A few call a static
 * composable with the target as its first argument. The default case takes every value without its
 * own case, including those above 28 and negative ones.
 */
public final class ContentLambda implements Function2 {
   /**
    * Every case first casts composerObject to Composer2, so passing anything else fails with
    * ClassCastException before anything is drawn.
    */
   public final Object invoke(Object composerObject, Object changedObject) {
      // Cases 0 and 8 use shouldExecute, given forceFlag and changedFlag, to decide whether to run
      // the first branch or the other one.
      case 0: {
         Composer2 composer = (Composer2)composerObject;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.shouldExecute(forceFlag, changedFlag)) {
         } else {
         }
      }
      // Each fragment case casts target to the fragment type tied to that case. A creator must
      // pair each case number with that type, or the cast fails with ClassCastException.
      case 1: {
         Composer2 composer = (Composer2)composerObject;
         ((ChangeEmailFragment)this.target).Screen(composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      // index | 1 sets the lowest bit before the value is passed on. An index of 6 becomes 7,
      // while 7 stays 7.
      case 2: {
         Composer2 composer = (Composer2)composerObject;
         ((CatalogDetailFragment)this.target).Screen(composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 3: {
         Composer2 composer = (Composer2)composerObject;
         ((AncvSupplementaryPaymentFragment)this.target).Screen(composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 4: {
         Composer2 composer = (Composer2)composerObject;
         ((UserNameUpdateFragment)this.target).Screen(composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 5: {
         Composer2 composer = (Composer2)composerObject;
         ((GameTokenConversionFragment)this.target).Screen(composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 6: {
         Composer2 composer = (Composer2)composerObject;
         ((ProductInformationFragment)this.target).Screen(composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 7: {
         Composer2 composer = (Composer2)composerObject;
         ((FilterFragment)this.target).Screen(composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 8: {
         Composer2 composer = (Composer2)composerObject;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         // Case 8 makes the same shouldExecute test as case 0 with the same two flags, so both
         // take the same branch for the same flag values.
         if (composerImpl.shouldExecute(forceFlag, changedFlag)) {
         } else {
         }
      }
      case 9: {
         Composer2 composer = (Composer2)composerObject;
         ((PasswordUpdateFragment)this.target).Screen(composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 10: {
         Composer2 composer = (Composer2)composerObject;
         ((LoyaltyCatalogFragment)this.target).Screen(composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 11: {
         Composer2 composer = (Composer2)composerObject;
         ((GuestPersonalInformationFragment)this.target).Screen(composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 12: {
         Composer2 composer = (Composer2)composerObject;
         // Cases 12, 16, 18, 20 and 21 draw through a static function rather than a fragment's
         // Screen. Each passes the target cast to that function's parameter type.
         IngredientsPanel.renderIngredient((IngredientUi)this.target, composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 13: {
         Composer2 composer = (Composer2)composerObject;
         ((ProductRecapFragment)this.target).Screen(composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 14: {
         Composer2 composer = (Composer2)composerObject;
         ((CommunicationsManagementFragment)this.target).Screen(composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 15: {
         Composer2 composer = (Composer2)composerObject;
         ((UserPhoneNumberUpdateFragment)this.target).Screen(composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 16: {
         Composer2 composer = (Composer2)composerObject;
         BirthdayScreenKt.RestaurantBirthdayContent((UiState)this.target, composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 17: {
         Composer2 composer = (Composer2)composerObject;
         ((PaymentCardRegistrationFragment)this.target).Screen(composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 18: {
         Composer2 composer = (Composer2)composerObject;
         // The target is cast to ArrayList, so any other list class fails the cast.
         ProductChoices.ChoiceList((ArrayList)this.target, composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 19: {
         Composer2 composer = (Composer2)composerObject;
         ((ConfirmParkingArrivalFragment)this.target).Screen(composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 20: {
         Composer2 composer = (Composer2)composerObject;
         FidelityHistoryComposables.HistoryPointsBadge((FidelityHistoryItem)this.target, composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 21: {
         Composer2 composer = (Composer2)composerObject;
         // The target here is a CoroutineScopeHolder rather than a fragment, list or item.
         PaymentCardRegistrationScreen.dataPolicyLink((CoroutineScopeHolder)this.target, composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 22: {
         Composer2 composer = (Composer2)composerObject;
         ((AnimationPaymentSelectionFragment)this.target).Screen(composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 23: {
         Composer2 composer = (Composer2)composerObject;
         ((RegisterFragment)this.target).Screen(composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 24: {
         Composer2 composer = (Composer2)composerObject;
         ((OrdersHistoryFragment)this.target).Screen(composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 25: {
         Composer2 composer = (Composer2)composerObject;
         ((CatalogOffersFragment)this.target).Screen(composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 26: {
         Composer2 composer = (Composer2)composerObject;
         ((NotificationsPermissionRequestBottomSheetFragment)this.target).Screen(composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 27: {
         Composer2 composer = (Composer2)composerObject;
         ((PodsFragment)this.target).Screen(composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      case 28: {
         Composer2 composer = (Composer2)composerObject;
         ((EditPaymentCardFragment)this.target).Screen(composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
      // Any value without its own case lands here and is drawn as an
      // OrderPaymentSelectionFragment.
      default: {
         Composer2 composer = (Composer2)composerObject;
         ((OrderPaymentSelectionFragment)this.target).Screen(composer, ComposeUtils.updateChangedFlags(this.index | 1));
      }
   }
}
