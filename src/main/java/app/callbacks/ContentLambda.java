/*
 * Adapts many composable entry points to one two-argument callback that takes a Composer and an
 * Integer of changed flags, and uses kind to choose what to render for target. Kinds 0 and 8
 * render a single lazy-layout item. They map the stored index to an entry and a position inside
 * it, then call that entry's four-argument content lambda, or skip the group. Every other kind
 * calls a Screen method or a static composable on target. These pass changed flags built from
 * index with bit 0 set. Every branch returns Unit.
 */
package app.callbacks;

import app.ui2.BirthdayScreenKt;

import app.collections.ComponentPair;
import androidx.compose.runtime.Composer;
import app.register.CoroutineScopeHolder;
import app.events3.UiState;
import app.filters.IngredientsPanel;
import app.lazy.content.LazyItemProvider;
import app.lazy.ui.ComposableEntry;
import app.compose3.FidelityHistoryComposables;
import app.compose3.FidelityHistoryItem;
import app.nutrition.IngredientUi;
import ui.payment.card.PaymentCardRegistrationScreen;
import app.product.choice.ProductChoices;
import app.lazy.content.ComposeItem;
import app.lazy.content.ComposeHost;

import fr.rallelix.mcdplus.ui.account.communications.CommunicationsManagementFragment;
import fr.rallelix.mcdplus.ui.account.myinformation.update.email.ChangeEmailFragment;
import fr.rallelix.mcdplus.ui.account.myinformation.update.name.UserNameUpdateFragment;
import fr.rallelix.mcdplus.ui.account.myinformation.update.password.PasswordUpdateFragment;
import fr.rallelix.mcdplus.ui.account.myinformation.update.phonenumber.UserPhoneNumberUpdateFragment;
import fr.rallelix.mcdplus.ui.account.orders.OrdersHistoryFragment;
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailFragment;
import fr.rallelix.mcdplus.ui.catalog.loyalty.LoyaltyCatalogFragment;
import fr.rallelix.mcdplus.ui.catalog.offers.catalog.CatalogOffersFragment;
import fr.rallelix.mcdplus.ui.home.order.ConfirmParkingArrivalFragment;
import fr.rallelix.mcdplus.ui.home.permission.NotificationsPermissionRequestBottomSheetFragment;
import fr.rallelix.mcdplus.ui.loyalty.game.conversion.GameTokenConversionFragment;
import fr.rallelix.mcdplus.ui.order.guest.personalinformation.GuestPersonalInformationFragment;
import fr.rallelix.mcdplus.ui.order.pods.PodsFragment;
import fr.rallelix.mcdplus.ui.payment.ancv.supplementary.AncvSupplementaryPaymentFragment;
import fr.rallelix.mcdplus.ui.payment.card.add.PaymentCardRegistrationFragment;
import fr.rallelix.mcdplus.ui.payment.card.edit.EditPaymentCardFragment;
import fr.rallelix.mcdplus.ui.payment.paymentmethod.selection.animation.AnimationPaymentSelectionFragment;
import fr.rallelix.mcdplus.ui.payment.paymentmethod.selection.order.OrderPaymentSelectionFragment;
import fr.rallelix.mcdplus.ui.product.productinformation.ProductInformationFragment;
import fr.rallelix.mcdplus.ui.product.recap.ProductRecapFragment;
import fr.rallelix.mcdplus.ui.register.RegisterFragment;
import fr.rallelix.mcdplus.ui.restaurants.filter.FilterFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Implements raw Function2, so both arguments arrive as Object and each branch casts them. A
 * target of the wrong type for its kind fails with ClassCastException when invoked, not when
 * constructed.
 */
public final class ContentLambda implements Function2 {
   /**
    * Selects the switch branch in invoke: values 0 to 28 have their own branch, and any other
    * value falls to the default.
    */
   public final int kind;
   public final Object target;
   /**
    * Has two meanings. For kinds 0 and 8 it is the item's overall position in the lazy layout; for
    * every other kind it is the changed-flags value handed on to the rendered composable.
    */
   public final int index;

   /**
    * Arguments come in the order target, index, kind, unlike the field order. A call that swaps
    * index and kind still compiles, since both are int.
    */
   public ContentLambda(Object target, int index, int kind) {
      this.kind = kind;
      this.target = target;
      this.index = index;
   }

   // Each kind renders a different composable for its target.
   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch(this.kind) {
      case 0: {
         LazyGridItemProvider provider = (LazyGridItemProvider)this.target;
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         // Bits 0 and 1 of the changed flags decide skipping. The item may skip only when they
         // equal exactly 2, and bit 0 alone forces execution. For changed 2 this gives false and
         // 0; for changed 3 it gives true and 1.
         boolean changedFlag = (changed & 3) != 2;
         int forceFlag = changed & 1;
         Composer composerImpl = (Composer)composer;
         // When shouldExecute says no, the group is still closed through skipToGroupEnd, so the
         // composer's slot table stays in step with the previous composition.
         if (composerImpl.shouldExecute(changedFlag, forceFlag)) {
            ComponentPair pair = provider.itemContent.pair;
            int position = this.index;
            // entryAt returns the entry whose range covers the overall position, and subtracting
            // its start gives the index inside that entry. For example, an entry starting at 10
            // with position 13 gives local index 3.
            ComposableEntry entry = pair.entryAt(position);
            int localIndex = position - entry.start;
            Function4 content = ((ContentHost)entry.target).content;
            // The changed flags passed here are the fixed literal 6, while the lazy branch at kind
            // 8 passes 0. The first argument is a shared scope object.
            content.invoke(ScreenContent.INSTANCE, localIndex, composerImpl, 6);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      // Kinds 1 to 7, 9 to 11, 13 to 15, 17, 19, 22 to 28 and the default all have one shape: cast
      // target to a screen class and call its Screen method.
      case 1: {
         // The incoming flags are unboxed only for the cast and then ignored. The call uses index
         // with bit 0, the force bit, set; for example, index 0 becomes 1 and index 6 becomes 7,
         // and updateChangedFlags then adjusts that value for the runtime.
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         ((ChangeEmailFragment)this.target).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         ((CatalogDetailFragment)this.target).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 3: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         ((AncvSupplementaryPaymentFragment)this.target).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 4: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         ((UserNameUpdateFragment)this.target).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 5: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         ((GameTokenConversionFragment)this.target).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 6: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         ((ProductInformationFragment)this.target).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 7: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         ((FilterFragment)this.target).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 8: {
         // Does the same lookup as kind 0, but the components come from a getter on the item
         // provider. The content lambda gets 0 as changed flags and a different scope object.
         LazyItemProvider provider = (LazyItemProvider)this.target;
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         boolean changedFlag = (changed & 3) != 2;
         int forceFlag = changed & 1;
         Composer composerImpl = (Composer)composer;
         if (composerImpl.shouldExecute(changedFlag, forceFlag)) {
            ComponentPair components = provider.itemProvider.getComponents();
            int position = this.index;
            ComposableEntry entry = components.entryAt(position);
            int localIndex = position - entry.start;
            Function4 content = ((ComposeItem)entry.target).content;
            content.invoke(ComposeHost.INSTANCE, localIndex, composerImpl, 0);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 9: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         ((PasswordUpdateFragment)this.target).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 10: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         ((LoyaltyCatalogFragment)this.target).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 11: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         ((GuestPersonalInformationFragment)this.target).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 12: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         // Kinds 12, 16, 18, 20 and 21 call static composable functions instead of a Screen
         // method. target is passed as their first argument, so its type must match that
         // function's parameter.
         IngredientsPanel.renderIngredient((IngredientUi)this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 13: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         ((ProductRecapFragment)this.target).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 14: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         ((CommunicationsManagementFragment)this.target).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 15: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         ((UserPhoneNumberUpdateFragment)this.target).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 16: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         BirthdayScreenKt.RestaurantBirthdayContent((UiState)this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 17: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         ((PaymentCardRegistrationFragment)this.target).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 18: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         // target must be an ArrayList here. It is passed as a raw type, so its element types are
         // not checked at this call.
         ProductChoices.ChoiceList((ArrayList)this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 19: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         ((ConfirmParkingArrivalFragment)this.target).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 20: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         FidelityHistoryComposables.HistoryPointsBadge((FidelityHistoryItem)this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 21: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         PaymentCardRegistrationScreen.dataPolicyLink((CoroutineScopeHolder)this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 22: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         ((AnimationPaymentSelectionFragment)this.target).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 23: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         ((RegisterFragment)this.target).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 24: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         ((OrdersHistoryFragment)this.target).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 25: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         ((CatalogOffersFragment)this.target).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 26: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         ((NotificationsPermissionRequestBottomSheetFragment)this.target).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 27: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         ((PodsFragment)this.target).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      case 28: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         ((EditPaymentCardFragment)this.target).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      default: {
         // Any kind without its own case, including 29 and negative values, lands here and is cast
         // to the order payment selection screen. A bad kind therefore shows up as
         // ClassCastException unless target happens to be that type.
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         ((OrderPaymentSelectionFragment)this.target).Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      }
   }
}
