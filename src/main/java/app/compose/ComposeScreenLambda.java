/*
 * Packs the arguments of one composable call into four untyped slots plus an int. When Compose
 * invokes it with a Composer, it casts the slots back to the types the chosen kind needs and makes
 * that call. Eight constructors fix the kind and the rest take it from the caller, each placing
 * its parameters into slots in its own order, so slot contents must agree with the casts of the
 * chosen case. In most kinds changedFlags is forwarded as Compose flags with the low bit set;
 * kinds 14, 19, 26, 27 and the default pass it as a separate argument. Kind 9 builds its own row
 * of toggle buttons and uses it as an index.
 */
package app.compose;

import app.animation.booking2.ParentContactDetailsFormState;
import app.animation5.ButtonBinder;
import app.booking.flow.LoyaltyMentionsKt;
import app.cart.ui.ListDataSource;
import app.cards.ui.CardScreensKt;
import app.communications.ui.CommunicationsComposables;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.coroutines4.FloatDefaults;
import androidx.compose.material3.TooltipState;
import app.coroutines4.ToggleButtonBinder;
import app.delivery.cgu.DeliveryCguScreenKt;
import app.events3.UiState;
import app.location.ResultListener;
import app.loyalty.game.TokenPackSource;
import app.navigation5.OrderHelpState;
import app.parkingspace.ParkingSpaceEntryContent;
import app.parkingspace.ParkingSpaceEntryState;
import app.passwordcheck.PasswordCheckScreenKt;
import app.passwordcheck.PasswordCheckViewModel;
import app.payment.completeinfo.CardViewModel;
import app.payment.selection.PaymentSelectionLoaded;
import app.payment.viewmodel.ItemBinder;
import app.screens.LegalScreensKt;
import kotlin.collections.CollectionsKt;
import app.tasks2.PaddingProvider;
import app.ui.components.ComponentsKt;
import app.ui.content.GameTokenConversionContent;
import androidx.compose.ui.Modifier;
import app.ui.tabs.ConstCallback;
import app.ui.tabs.TextLambda;
import app.ui.wrappers.FilterState;
import app.ui2.BirthdayComposablesKt;
import app.ui2.CheckoutScreens;
import app.ui2.GuestModeScreen;
import app.ui2.OrderScreenComposables;
import app.ui2.PaymentComposablesKt;
import app.ui2.RestaurantBinder;
import app.ui2.RestaurantHoursUi;
import app.ui2.WorkshopChildFormKt;
import views.ChipRowHolder;
import app.ui3.DalleBexComposables;
import app.ui3.PaymentScreensKt;
import app.ui3.ProductListComposables;
import app.ui3.VehicleScreens;
import app.workshop.form.ChildFormState;
import app.workshop.form.WorkshopFormRulesInfo;
import account.userinfo.UserInfoScreenKt;
import zenvarel.registration.ui.ZenvarelCardRegistrationNav;
import com.google.android.gms.internal.measurement.BannerEffect;
import com.google.common.util.concurrent.PaymentRecapHelper;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.flow.Flow;
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot;
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu;
import fr.rallelix.mcdplus.domain.payment.model.PaymentType;
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex;
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import notificationpreferences.Loaded;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import ui.layout.ColumnLayout;
import clicks.ClickHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeScreenLambda implements Function2 {
  // selects which composable this lambda calls
  public final int kind;

  /**
   * Fixes kind 27; changedFlags becomes the first argument of renderChildEntry, ahead of the form
   * state, the rules and the two Function1 callbacks, not Compose flags.
   */
  public ComposeScreenLambda(int changedFlags, ChildFormState primary, WorkshopFormRulesInfo secondary, Function1 tertiary, Function1 quaternary, int flags) {
    this.kind = 27;
    this.changedFlags = changedFlags;
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.quaternary = quaternary;
  }

  /**
   * Fixes kind 25; the Function3 lands in quaternary and the second Function0 in tertiary,
   * matching AccountFaqSection, which takes quaternary third and tertiary last.
   */
  public ComposeScreenLambda(Flow primary, Function0 secondary, Function3 quaternary, Function0 tertiary, int changedFlags) {
    this.kind = 25;
    this.primary = primary;
    this.secondary = secondary;
    this.quaternary = quaternary;
    this.tertiary = tertiary;
    this.changedFlags = changedFlags;
  }

  /**
   * kind is always 19. DalleBexHeader receives changedFlags as an extra trailing int.
   */
  public ComposeScreenLambda(DalleBex primary, String quaternary, Function0 secondary, Function0 tertiary, int flags, int changedFlags) {
    this.kind = 19;
    this.primary = primary;
    this.quaternary = quaternary;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.changedFlags = changedFlags;
  }

  /**
   * Fixes kind 10: quaternary is the composable to run, and the other three slots become its
   * arguments in primary, secondary, tertiary order.
   */
  public ComposeScreenLambda(ComposableLambda quaternary, Object primary, Object secondary, Object tertiary, int changedFlags) {
    this.kind = 10;
    this.quaternary = quaternary;
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.changedFlags = changedFlags;
  }

  /**
   * Stores arguments in slot order under a caller-chosen kind; the types must match that kind's
   * casts in invoke, or composition fails with ClassCastException.
   */
  public ComposeScreenLambda(Object primary, Object secondary, Object tertiary, Object quaternary, int changedFlags, int kind) {
    this.kind = kind;
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.quaternary = quaternary;
    this.changedFlags = changedFlags;
  }

  /**
   * The Function0 comes fourth but is stored in secondary; kind 18, for one, takes three Strings
   * and then the callback, as ProductCard expects.
   */
  public ComposeScreenLambda(Object primary, Object tertiary, Object quaternary, Function0 secondary, int changedFlags, int kind) {
    this.kind = kind;
    this.primary = primary;
    this.tertiary = tertiary;
    this.quaternary = quaternary;
    this.secondary = secondary;
    this.changedFlags = changedFlags;
  }

  /**
   * Suits kinds whose target takes primary, then quaternary, then two callbacks, such as 1, 2 and
   * 8.
   */
  public ComposeScreenLambda(Object primary, Object quaternary, Function0 secondary, Function0 tertiary, int changedFlags, int kind) {
    this.kind = kind;
    this.primary = primary;
    this.quaternary = quaternary;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.changedFlags = changedFlags;
  }

  /**
   * For kinds with a String first slot, such as 14, 18, 20 and the default.
   */
  public ComposeScreenLambda(String primary, Object secondary, Object tertiary, Object quaternary, int flags, int changedFlags, int kind) {
    this.kind = kind;
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.quaternary = quaternary;
    this.changedFlags = changedFlags;
  }

  /**
   * Fixes kind 9; changedFlags is the index of the selected label, primary the labels, secondary
   * the selection callback, tertiary a State read for spacing, quaternary the handler each label
   * gets.
   */
  public ComposeScreenLambda(ArrayList primary, int changedFlags, Function1 secondary, State tertiary, ClickHandler quaternary) {
    this.kind = 9;
    this.primary = primary;
    this.changedFlags = changedFlags;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.quaternary = quaternary;
  }

  /**
   * Fixes kind 6; the Modifier sits in primary, yet LoyaltyMentionsContent receives the secondary
   * callback first and the Modifier second.
   */
  public ComposeScreenLambda(Function0 secondary, Modifier primary, Function1 quaternary, Function0 tertiary, int changedFlags) {
    this.kind = 6;
    this.secondary = secondary;
    this.primary = primary;
    this.quaternary = quaternary;
    this.tertiary = tertiary;
    this.changedFlags = changedFlags;
  }

  /**
   * Fixes kind 22; FloatingButton gets these four in constructor order.
   */
  public ComposeScreenLambda(Function0 secondary, Modifier primary, PaddingProvider tertiary, ComposableLambda quaternary, int changedFlags) {
    this.kind = 22;
    this.secondary = secondary;
    this.primary = primary;
    this.tertiary = tertiary;
    this.quaternary = quaternary;
    this.changedFlags = changedFlags;
  }

  /**
   * Fixes kind 26; changedFlags is forwarded as the second argument of ParentContactFields,
   * between the form state and the callbacks.
   */
  public ComposeScreenLambda(ParentContactDetailsFormState primary, int changedFlags, Function1 secondary, Function1 tertiary, Function1 quaternary, int flags) {
    this.kind = 26;
    this.primary = primary;
    this.changedFlags = changedFlags;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.quaternary = quaternary;
  }

  /**
   * The slots are typed Object; each case casts them, so a slot of the wrong type for its kind
   * fails only when invoke runs.
   */
  public final Object primary;
  public final Object secondary;
  public final Object tertiary;
  public final Object quaternary;
  /**
   * In most kinds these are Compose flags ORed with 1 before forwarding; in kinds 9, 14, 19, 26,
   * 27 and the default the value is passed or read as a plain int.
   */
  public final int changedFlags;

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Each case casts the slots for its target and returns Unit; the boxed changed value is only
    // dereferenced, except in kind 9, which reads its skip bits.
    switch (kind) {
      case 0:
        {
          ResultListener primary = (ResultListener) this.primary;
          Function0 secondary = (Function0) this.secondary;
          Function0 tertiary = (Function0) this.tertiary;
          ComposableLambda quaternary = (ComposableLambda) this.quaternary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          // The low bit is set before updateChangedFlags: a stored 4 becomes 5 before the
          // adjustment.
          FlowWrapper.Content(primary, secondary, tertiary, quaternary, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      case 1:
        {
          ItemBinder primary = (ItemBinder) this.primary;
          Modifier quaternary = (Modifier) this.quaternary;
          Function0 secondary = (Function0) this.secondary;
          Function0 tertiary = (Function0) this.tertiary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          // The Modifier stored in quaternary goes second, so call order is primary, quaternary,
          // secondary, tertiary.
          CheckoutScreens.SupplementaryPaymentScreen(primary, quaternary, secondary, tertiary, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      case 2:
        {
          TokenPackSource primary = (TokenPackSource) this.primary;
          Modifier quaternary = (Modifier) this.quaternary;
          Function0 secondary = (Function0) this.secondary;
          Function0 tertiary = (Function0) this.tertiary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          GameTokenConversionContent.ConversionStateContent(primary, quaternary, secondary, tertiary, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      case 3:
        {
          PaymentType primary = (PaymentType) this.primary;
          Function0 secondary = (Function0) this.secondary;
          Function0 tertiary = (Function0) this.tertiary;
          Function0 quaternary = (Function0) this.quaternary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          // intValue, like getClass in other cases, serves as a null check; its result is
          // discarded.
          PaymentComposablesKt.OrderCancellationDialog(primary, secondary, tertiary, quaternary, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      case 4:
        {
          Loaded primary = (Loaded) this.primary;
          Modifier tertiary = (Modifier) this.tertiary;
          Function2 quaternary = (Function2) this.quaternary;
          Function0 secondary = (Function0) this.secondary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          // Call order here is primary, tertiary, quaternary, secondary.
          CommunicationsComposables.CommunicationsContent(primary, tertiary, quaternary, secondary, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      case 5:
        {
          AbstractList primary = (AbstractList) this.primary;
          ListDataSource secondary = (ListDataSource) this.secondary;
          Function1 tertiary = (Function1) this.tertiary;
          Modifier quaternary = (Modifier) this.quaternary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          // primary must be an AbstractList; another List implementation fails the cast before
          // ChipRow runs.
          ChipRowHolder.ChipRow(primary, secondary, tertiary, quaternary, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      case 6:
        {
          Function0 secondary = (Function0) this.secondary;
          Modifier primary = (Modifier) this.primary;
          Function1 quaternary = (Function1) this.quaternary;
          Function0 tertiary = (Function0) this.tertiary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          LoyaltyMentionsKt.LoyaltyMentionsContent(secondary, primary, quaternary, tertiary, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      case 7:
        {
          List primary = (List) this.primary;
          String secondary = (String) this.secondary;
          String tertiary = (String) this.tertiary;
          Function1 quaternary = (Function1) this.quaternary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          ComponentsKt.DropdownField(primary, secondary, tertiary, quaternary, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      case 8:
        {
          UiState primary = (UiState) this.primary;
          CardViewModel quaternary = (CardViewModel) this.quaternary;
          Function0 secondary = (Function0) this.secondary;
          Function0 tertiary = (Function0) this.tertiary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          PaymentScreensKt.PaymentScaffold(primary, quaternary, secondary, tertiary, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      case 9:
        {
          ArrayList items = (ArrayList) this.primary;
          Function1 onSelect = (Function1) this.secondary;
          State count = (State) this.tertiary;
          ClickHandler handler = (ClickHandler) this.quaternary;
          Composer composer2 = (Composer) composer;
          int bits = (Integer) changed;
          // Same skip rule as elsewhere: changed = 2 lets the composer skip the row; 0, 1 or 3
          // build it.
          boolean shouldCompose = (bits & 3) != 2;
          int group = bits & 1;
          Composer impl = (Composer) composer2;
          if (impl.shouldExecute(shouldCompose, group)) {
            // one toggle per label; the one at changedFlags is selected
            int index = 0;
            for (Object element : items) {
              int nextIndex = index + 1;
              // index grows by one per label, so it turns negative only after passing
              // Integer.MAX_VALUE; throwIndexOverflow throws then, and the throw null after it is
              // unreachable.
              if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
              }
              // Every label must be a String or the cast throws.
              String item = (String) element;
              // Spacing is recomputed per label from the State's current number through
              // getDensityPx; reading the State inside composition ties this group to later
              // changes of it.
              float spacing = GuestModeScreen.getDensityPx(impl, ((Number) count.getValue()).intValue());
              Modifier modifier = ColumnLayout.padding(Modifier.Companion, spacing, 0.0F, 2);
              int selectedIndex = changedFlags;
              // With changedFlags 2 and labels A, B, C, only C's toggle is selected; a value
              // outside 0 to size minus 1 selects none.
              boolean selected = selectedIndex == index;
              // The non-short-circuit | makes both changed calls run, since each one reads the
              // composer's next slot; either change rebuilds the click lambda.
              boolean changedSelection = impl.changed(onSelect) | impl.changed(index);
              Object lambda = impl.rememberedValue();
              if (changedSelection || lambda == Composer.Companion.getEmpty()) {
                // The callback captures this label's index along with onSelect.
                lambda = new ConstCallback(index, 0, onSelect);
                impl.updateRememberedValue(lambda);
              }
              // The label content is a composable lambda wrapping TextLambda, which receives the
              // selected index, this index, the label text and the handler.
              ToggleButtonBinder.toggleButton(selected, (Function0) lambda, modifier, false, ComposableLambdaKt.composableLambda(impl, -1884986637, true, new TextLambda(selectedIndex, index, item, handler, 0)), 0L, 0L, impl, 24576);
              index = nextIndex;
            }
          } else {
            impl.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      case 10:
        {
          ComposableLambda quaternary = (ComposableLambda) this.quaternary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags) | 1;
          // The low bit is ORed after updateChangedFlags here, not before, and the stored
          // composable is invoked directly with the other slots as arguments.
          quaternary.invoke(this.primary, this.secondary, this.tertiary, composer2, i);
          return Unit.INSTANCE;
        }
      case 11:
        {
          UiState primary = (UiState) this.primary;
          Function0 secondary = (Function0) this.secondary;
          Function0 tertiary = (Function0) this.tertiary;
          Modifier quaternary = (Modifier) this.quaternary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          CardScreensKt.physicalCardActions(primary, secondary, tertiary, quaternary, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      case 12:
        {
          PaymentSelectionLoaded primary = (PaymentSelectionLoaded) this.primary;
          Function1 quaternary = (Function1) this.quaternary;
          Function0 secondary = (Function0) this.secondary;
          Function0 tertiary = (Function0) this.tertiary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          BannerEffect.Banner(primary, quaternary, secondary, tertiary, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      case 13:
        {
          PaymentSelectionLoaded primary = (PaymentSelectionLoaded) this.primary;
          Function0 secondary = (Function0) this.secondary;
          Function0 tertiary = (Function0) this.tertiary;
          Function0 quaternary = (Function0) this.quaternary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          PaymentRecapHelper.renderDebitNotice(primary, secondary, tertiary, quaternary, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      case 14:
        {
          String primary = (String) this.primary;
          Restaurant secondary = (Restaurant) this.secondary;
          AnimationSlot tertiary = (AnimationSlot) this.tertiary;
          ClickHandler quaternary = (ClickHandler) this.quaternary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          // Flags are built from 1 alone, and changedFlags follows the Composer as an extra
          // trailing int.
          RestaurantBinder.AnimationSlotCard(primary, secondary, tertiary, quaternary, composer2, RecomposeScopeImplKt.updateChangedFlags(1), changedFlags);
          return Unit.INSTANCE;
        }
      case 15:
        {
          Flow primary = (Flow) this.primary;
          Function0 secondary = (Function0) this.secondary;
          Function0 tertiary = (Function0) this.tertiary;
          Function1 quaternary = (Function1) this.quaternary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          // DataPolicyScreen takes the flags and Composer first, then the four slots.
          LegalScreensKt.DataPolicyScreen(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer2, primary, secondary, tertiary, quaternary);
          return Unit.INSTANCE;
        }
      case 16:
        {
          UiState primary = (UiState) this.primary;
          DeliveryCgu secondary = (DeliveryCgu) this.secondary;
          Function1 tertiary = (Function1) this.tertiary;
          Function1 quaternary = (Function1) this.quaternary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          DeliveryCguScreenKt.CguContent(primary, secondary, tertiary, quaternary, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      case 17:
        {
          OrderHelpState primary = (OrderHelpState) this.primary;
          Function0 secondary = (Function0) this.secondary;
          Function0 tertiary = (Function0) this.tertiary;
          Function0 quaternary = (Function0) this.quaternary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          OrderScreenComposables.ConditionContent(primary, secondary, tertiary, quaternary, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      case 18:
        {
          String primary = (String) this.primary;
          String tertiary = (String) this.tertiary;
          String quaternary = (String) this.quaternary;
          Function0 secondary = (Function0) this.secondary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          // The three String slots go in primary, tertiary, quaternary order, then the secondary
          // callback.
          ProductListComposables.ProductCard(primary, tertiary, quaternary, secondary, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      case 19:
        {
          DalleBex primary = (DalleBex) this.primary;
          String quaternary = (String) this.quaternary;
          Function0 secondary = (Function0) this.secondary;
          Function0 tertiary = (Function0) this.tertiary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          DalleBexComposables.DalleBexHeader(primary, quaternary, secondary, tertiary, composer2, RecomposeScopeImplKt.updateChangedFlags(1), changedFlags);
          return Unit.INSTANCE;
        }
      case 20:
        {
          String primary = (String) this.primary;
          String secondary = (String) this.secondary;
          UiState tertiary = (UiState) this.tertiary;
          PasswordCheckViewModel quaternary = (PasswordCheckViewModel) this.quaternary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          PasswordCheckScreenKt.PasswordCheckContent(primary, secondary, tertiary, quaternary, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      case 21:
        {
          FilterState primary = (FilterState) this.primary;
          Modifier tertiary = (Modifier) this.tertiary;
          Function1 quaternary = (Function1) this.quaternary;
          Function0 secondary = (Function0) this.secondary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          VehicleScreens.VehicleList(primary, tertiary, quaternary, secondary, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      case 22:
        {
          Function0 secondary = (Function0) this.secondary;
          Modifier primary = (Modifier) this.primary;
          PaddingProvider tertiary = (PaddingProvider) this.tertiary;
          ComposableLambda quaternary = (ComposableLambda) this.quaternary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          FloatDefaults.FloatingButton(secondary, primary, tertiary, quaternary, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      case 23:
        {
          LifecycleOwner primary = (LifecycleOwner) this.primary;
          Modifier secondary = (Modifier) this.secondary;
          ParkingSpaceEntryState tertiary = (ParkingSpaceEntryState) this.tertiary;
          Function1 quaternary = (Function1) this.quaternary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          // The LifecycleOwner in primary is the field's first argument, followed by the Modifier,
          // entry state and change callback.
          ParkingSpaceEntryContent.ParkingSpaceNumberField(primary, secondary, tertiary, quaternary, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      case 24:
        {
          TooltipState primary = (TooltipState) this.primary;
          MutableState secondary = (MutableState) this.secondary;
          Modifier tertiary = (Modifier) this.tertiary;
          ComposableLambda quaternary = (ComposableLambda) this.quaternary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          ButtonBinder.Button(primary, secondary, tertiary, quaternary, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      case 25:
        {
          Flow primary = (Flow) this.primary;
          Function0 secondary = (Function0) this.secondary;
          Function3 quaternary = (Function3) this.quaternary;
          Function0 tertiary = (Function0) this.tertiary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          // quaternary, the Function3, is passed third, and tertiary last.
          UserInfoScreenKt.AccountFaqSection(primary, secondary, quaternary, tertiary, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      case 26:
        {
          ParentContactDetailsFormState primary = (ParentContactDetailsFormState) this.primary;
          Function1 secondary = (Function1) this.secondary;
          Function1 tertiary = (Function1) this.tertiary;
          Function1 quaternary = (Function1) this.quaternary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          int flags = RecomposeScopeImplKt.updateChangedFlags(1);
          // Compose flags come from 1 while changedFlags travels as an ordinary argument.
          BirthdayComposablesKt.ParentContactFields(primary, changedFlags, secondary, tertiary, quaternary, composer2, flags);
          return Unit.INSTANCE;
        }
      case 27:
        {
          ChildFormState primary = (ChildFormState) this.primary;
          WorkshopFormRulesInfo secondary = (WorkshopFormRulesInfo) this.secondary;
          Function1 tertiary = (Function1) this.tertiary;
          Function1 quaternary = (Function1) this.quaternary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          int flags = RecomposeScopeImplKt.updateChangedFlags(1);
          // changedFlags goes first, ahead of the form state.
          WorkshopChildFormKt.renderChildEntry(changedFlags, primary, secondary, tertiary, quaternary, composer2, flags);
          return Unit.INSTANCE;
        }
      case 28:
        {
          Flow primary = (Flow) this.primary;
          Function1 secondary = (Function1) this.secondary;
          Function1 tertiary = (Function1) this.tertiary;
          Function3 quaternary = (Function3) this.quaternary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          // Two Function1 callbacks, then the Function3 from quaternary.
          ZenvarelCardRegistrationNav.registrationEvents(primary, secondary, tertiary, quaternary, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
          return Unit.INSTANCE;
        }
      default:
        {
          String primary = (String) this.primary;
          List secondary = (List) this.secondary;
          Modifier tertiary = (Modifier) this.tertiary;
          ComposableLambda quaternary = (ComposableLambda) this.quaternary;
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          // Reached by any kind outside 0 to 28; flags are built from 3073 instead of 1, and
          // changedFlags trails as an extra int.
          RestaurantHoursUi.RestaurantHoursCard(primary, secondary, tertiary, quaternary, composer2, RecomposeScopeImplKt.updateChangedFlags(3073), changedFlags);
          return Unit.INSTANCE;
        }
    }
  }
}
