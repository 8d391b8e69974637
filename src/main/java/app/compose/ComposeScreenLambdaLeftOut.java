// Left out of the build (build/left-out.txt): the first commit's lines that ComposeScreenLambda.java no longer
// holds (96 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeScreenLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// b057923b, e6ecb11c, c40a1e40, 22a46829, cea61e95, b298e5b5, bbba7b44.
package app.compose;
import app.compose.screens.ComposeState;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import app.compose.screens.MutableState;
import app.coroutines4.InputBlocker;
import app.sets.CollectionUtils;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.Modifier2;
import flows.Flow;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdaFactory;
import ui.layout.SizeModifiers;
/**
 * Replays one of many screen or section composables when Compose invokes it, choosing the call by
 * kind. Four generic fields, primary to quaternary, plus changedFlags are filled by one of three
 * constructors. Each case hands these fields to its target in its own order, sometimes casting one
 * to Modifier2 or another type in a local that shadows the field. Most cases pass
 * updateChangedFlags(changedFlags | 1); a few pass a fixed value with changedFlags as a separate
 * last argument, and case 9 builds a row of toggle buttons inline.
 */
public final class ComposeScreenLambda implements Function2 {
  /**
   * The ArrayList goes to primary and the ComposeState to tertiary, which case 9 casts back as
   * count.
   */
  public ComposeScreenLambda(ArrayList primary, int changedFlags, Function1 secondary, ComposeState tertiary, ClickHandler quaternary) {
  }
  /**
   * The argument order matches case 6, where LoyaltyMentionsContent is called with secondary, the
   * Modifier2 primary, quaternary and tertiary.
   */
  public ComposeScreenLambda(Function0 secondary, Modifier2 primary, Function1 quaternary, Function0 tertiary, int changedFlags) {
  }
  /**
   * The argument order matches case 22, whose FloatingButton takes secondary, the Modifier2
   * primary, the PaddingProvider tertiary and the ComposableLambda quaternary.
   */
  public ComposeScreenLambda(Function0 secondary, Modifier2 primary, PaddingProvider tertiary, ComposableLambda quaternary, int changedFlags) {
  }
  /**
   * composer arrives as an Object and is cast to Composer2 in each case; case 9 casts it further
   * to ComposerImpl.
   */
  public final Object invoke(Object composer, Object changed) {
    switch (kind) {
      case 0:
        {
          Composer2 composer2 = (Composer2) composer;
          // This is the usual flag handling: changedFlags 6 becomes 7 before updateChangedFlags
          // sees it.
          FlowWrapper.Content(primary, secondary, tertiary, quaternary, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1));
        }
      case 1:
        {
          // The local quaternary shadows the field, so the target sees the same object typed as
          // Modifier2.
          Modifier2 quaternary = (Modifier2) this.quaternary;
          Composer2 composer2 = (Composer2) composer;
          CheckoutScreens.SupplementaryPaymentScreen(primary, quaternary, secondary, tertiary, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1));
        }
      case 2:
        {
          Modifier2 quaternary = (Modifier2) this.quaternary;
          Composer2 composer2 = (Composer2) composer;
          GameTokenConversionContent.ConversionStateContent(primary, quaternary, secondary, tertiary, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1));
        }
      case 3:
        {
          Composer2 composer2 = (Composer2) composer;
          PaymentComposablesKt.OrderCancellationDialog(primary, secondary, tertiary, quaternary, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1));
        }
      case 4:
        {
          Modifier2 tertiary = (Modifier2) this.tertiary;
          Composer2 composer2 = (Composer2) composer;
          CommunicationsComposables.CommunicationsContent(primary, tertiary, quaternary, secondary, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1));
        }
      case 5:
        {
          Modifier2 quaternary = (Modifier2) this.quaternary;
          Composer2 composer2 = (Composer2) composer;
          ChipRowHolder.ChipRow(primary, secondary, tertiary, quaternary, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1));
        }
      case 6:
        {
          Modifier2 primary = (Modifier2) this.primary;
          Composer2 composer2 = (Composer2) composer;
          LoyaltyMentionsKt.LoyaltyMentionsContent(secondary, primary, quaternary, tertiary, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1));
        }
      case 7:
        {
          Composer2 composer2 = (Composer2) composer;
          ComponentsKt.DropdownField(primary, secondary, tertiary, quaternary, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1));
        }
      case 8:
        {
          Composer2 composer2 = (Composer2) composer;
          // Field order differs by target: here quaternary goes right after primary, case 12 uses
          // the same order, and case 18 passes primary, tertiary, quaternary, secondary.
          PaymentScreensKt.PaymentScaffold(primary, quaternary, secondary, tertiary, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1));
        }
      case 9:
        {
          ComposeState count = (ComposeState) this.tertiary;
          Composer2 composer2 = (Composer2) composer;
          ComposerImpl impl = (ComposerImpl) composer2;
          // When shouldExecute returns false, no buttons are built in this pass.
          if (impl.shouldExecute(group, shouldCompose)) {
            for (Object element : items) {
              if (index < 0) {
                // A negative index reaches CollectionUtils.throwIndexOverflow before its button is
                // built.
                CollectionUtils.throwIndexOverflow();
              }
              // Each button is padded by spacing as the first padding value, with 0 in the second
              // and 2 last, starting from the empty ModifierCompanion.
              Modifier2 modifier = SizeModifiers.padding(ModifierCompanion.INSTANCE, spacing, 0.0F, 2);
              // Both checks run on every iteration because | does not short-circuit, so index is
              // compared even when onSelect already differs.
              boolean changedSelection = impl.changed(onSelect) | impl.changedInt(index);
              if (changedSelection || lambda == ComposerEmpty.EMPTY) {
              }
              // The text lambda carries selectedIndex, index, item and handler and ends with 0,
              // where the toggle row in ComposeCallAdapter case 22 passes 1. The changed value is
              // the fixed 24576.
              ToggleButtonBinder.toggleButton(selected, (Function0) lambda, modifier, false, ComposableLambdaFactory.rememberComposableLambda(-1884986637, new TextLambda(selectedIndex, index, item, handler, 0), impl), 0L, 0L, impl, 24576);
            }
          } else {
          }
        }
      case 10:
        {
          Composer2 composer2 = (Composer2) composer;
          // The OR sits outside the call here: changedFlags 6 goes to updateChangedFlags(6), and
          // bit 0 is then set on its result.
          int i = ComposeUtils.updateChangedFlags(changedFlags) | 1;
        }
      case 11:
        {
          Modifier2 quaternary = (Modifier2) this.quaternary;
          Composer2 composer2 = (Composer2) composer;
          CardScreensKt.physicalCardActions(primary, secondary, tertiary, quaternary, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1));
        }
      case 12:
        {
          Composer2 composer2 = (Composer2) composer;
          BannerEffect.Banner(primary, quaternary, secondary, tertiary, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1));
        }
      case 13:
        {
          Composer2 composer2 = (Composer2) composer;
          PaymentRecapHelper.renderDebitNotice(primary, secondary, tertiary, quaternary, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1));
        }
      case 14:
        {
          Composer2 composer2 = (Composer2) composer;
          // AnimationSlotCard gets updateChangedFlags(1) in the changed slot and changedFlags as
          // an extra trailing argument; case 19 follows the same shape.
          RestaurantBinder.AnimationSlotCard(primary, secondary, tertiary, quaternary, composer2, ComposeUtils.updateChangedFlags(1), changedFlags);
        }
      case 15:
        {
          Composer2 composer2 = (Composer2) composer;
          // DataPolicyScreen takes the changed value and the composer before the four fields, the
          // reverse of the other cases.
          LegalScreensKt.DataPolicyScreen(ComposeUtils.updateChangedFlags(changedFlags | 1), composer2, primary, secondary, tertiary, quaternary);
        }
      case 16:
        {
          Composer2 composer2 = (Composer2) composer;
          DeliveryCguScreenKt.CguContent(primary, secondary, tertiary, quaternary, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1));
        }
      case 17:
        {
          Composer2 composer2 = (Composer2) composer;
          OrderScreenComposables.ConditionContent(primary, secondary, tertiary, quaternary, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1));
        }
      case 18:
        {
          Composer2 composer2 = (Composer2) composer;
          ProductListComposables.ProductCard(primary, tertiary, quaternary, secondary, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1));
        }
      case 19:
        {
          Composer2 composer2 = (Composer2) composer;
          DalleBexComposables.DalleBexHeader(primary, quaternary, secondary, tertiary, composer2, ComposeUtils.updateChangedFlags(1), changedFlags);
        }
      case 20:
        {
          Composer2 composer2 = (Composer2) composer;
          PasswordCheckScreenKt.PasswordCheckContent(primary, secondary, tertiary, quaternary, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1));
        }
      case 21:
        {
          Modifier2 tertiary = (Modifier2) this.tertiary;
          Composer2 composer2 = (Composer2) composer;
          VehicleScreens.VehicleList(primary, tertiary, quaternary, secondary, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1));
        }
      case 22:
        {
          Modifier2 primary = (Modifier2) this.primary;
          Composer2 composer2 = (Composer2) composer;
          FloatDefaults.FloatingButton(secondary, primary, tertiary, quaternary, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1));
        }
      case 23:
        {
          Modifier2 secondary = (Modifier2) this.secondary;
          Composer2 composer2 = (Composer2) composer;
          ParkingSpaceEntryContent.ParkingSpaceNumberField(primary, secondary, tertiary, quaternary, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1));
        }
      case 24:
        {
          // Two fields are cast here: primary to InputBlocker and tertiary to Modifier2.
          InputBlocker primary = (InputBlocker) this.primary;
          Modifier2 tertiary = (Modifier2) this.tertiary;
          Composer2 composer2 = (Composer2) composer;
          ButtonBinder.Button(primary, secondary, tertiary, quaternary, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1));
        }
      case 25:
        {
          Composer2 composer2 = (Composer2) composer;
          UserInfoScreenKt.AccountFaqSection(primary, secondary, quaternary, tertiary, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1));
        }
      case 26:
        {
          Composer2 composer2 = (Composer2) composer;
          // Cases 26 and 27 compute updateChangedFlags(1) without the stored changedFlags.
          int flags = ComposeUtils.updateChangedFlags(1);
        }
      case 27:
        {
          Composer2 composer2 = (Composer2) composer;
          int flags = ComposeUtils.updateChangedFlags(1);
        }
      case 28:
        {
          Composer2 composer2 = (Composer2) composer;
          ZenvarelCardRegistrationNav.registrationEvents(primary, secondary, tertiary, quaternary, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1));
        }
      default:
        {
          Modifier2 tertiary = (Modifier2) this.tertiary;
          Composer2 composer2 = (Composer2) composer;
          // Any kind above 28 or below 0 ends here. The changed value is a fixed 3073, with
          // changedFlags passed after it.
          RestaurantHoursUi.RestaurantHoursCard(primary, secondary, tertiary, quaternary, composer2, ComposeUtils.updateChangedFlags(3073), changedFlags);
        }
    }
  }
}
