/*
 * Composable cart dialogs, each shown as a bottom sheet by filling a MessageBottomSheetPayload
 * with localized strings and callbacks and handing it to WidgetsKt.OptionDetails. Every function
 * follows one Compose pattern: it opens a restart group with a fixed key, folds whether each
 * parameter changed into a dirty bitmask, and skips the body when nothing changed. On closing, it
 * registers a lambda that calls the same function again with the original arguments. ErrorDialog
 * resolves a string id and delegates to ErrorMessageDialog; the others build their payload
 * directly.
 */
package app.loyalty.ui4;

import app.cart3.CartRecapErrorHandler;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.catalog.detail.ComposeActionLambda;
import app.delivery.ui2.ComposeContentLambda;
import app.dispatch2.ScreenEventLambda;
import app.renlato.DalleBexChooserViewModel;
import app.functions.ScreenLambda;
import app.parkingspace.SwitchingLambda;
import app.message.sheet.MessageBottomSheetPayload;
import app.message.sheet.WidgetsKt;
import app.restaurants2.ActionLambda;
import app.screen.ComposeLambda;
import app.sets.CollectionUtils;
import kotlin.collections.CollectionsKt;
import app.ui.content.ComposableLambda;
import ui.payment.card.CardDialogLambda;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.domain.cart.CartEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class CartDialogs {
   public static final void ValidationFailureDialog(boolean showCartFooter, Function0 onConfirm, Function0 onCancel, Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(157164839);
      // Each parameter gets a two-bit slot. For the first, second and third parameter, the slot
      // holds 4, 32 or 256 when Compose sees a new value, and 2, 16 or 128 when the value is the
      // same.
      int dirty = changed | (composerImpl.changed(showCartFooter) ? 4 : 2) | (composerImpl.changedInstance(onConfirm) ? 32 : 16) | (composerImpl.changedInstance(onCancel) ? 256 : 128);
      // The mask 0x93 keeps the force bit and the three "same" bits, so the body is skipped only
      // when the masked value is 146: all three unchanged and no force. With a new onConfirm,
      // dirty is 2 | 32 | 128 = 162, which masks to 130, so the body runs.
      if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         String title = StringResources_androidKt.stringResource(R.string.cart_validation_failure_title, composerImpl, 0);
         String text = StringResources_androidKt.stringResource(R.string.cart_validation_failure_text, composerImpl, 0);
         String retry = StringResources_androidKt.stringResource(R.string.all_retry, composerImpl, 0);
         WidgetsKt.OptionDetails(new MessageBottomSheetPayload(onCancel, title, text, retry, null, false, null, onConfirm, R.drawable.ic_alert, false, null,
               showCartFooter, 3280), null, composerImpl, 0, 2);
      } else {
         // When skipped, skipToGroupEnd keeps the group's previous output instead of rebuilding
         // the sheet.
         composerImpl.skipToGroupEnd();
      }

      // endRestartGroup can return null, in which case no restart lambda is registered. Otherwise
      // the lambda replays the call with the caller's original changed value, not the dirty mask.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new CardDialogLambda(showCartFooter, onConfirm, onCancel, changed, 2));
      }
   }

   public static final void ChangeDalleBexDialog(Function0 onConfirm, Function0 onCancel, Composer composer, int flags) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-1084156771);
      int changed = flags | (composerImpl.changedInstance(onConfirm) ? 4 : 2) | (composerImpl.changedInstance(onCancel) ? 32 : 16);
      // With two parameters the mask is 0x13, and 18 (2 | 16) means both callbacks are unchanged
      // and nothing forces the body.
      if (composerImpl.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         // This payload fills the fifth string slot with a cancel label, where
         // ValidationFailureDialog passes null.
         WidgetsKt.OptionDetails(new MessageBottomSheetPayload(onCancel, StringResources_androidKt.stringResource(R.string.eat_type_change_mode_label, composerImpl, 0),
               StringResources_androidKt.stringResource(R.string.eat_type_change_mode_text_content, composerImpl, 0), StringResources_androidKt.stringResource(R.string.all_continue, composerImpl, 0),
               StringResources_androidKt.stringResource(R.string.cancel_label, composerImpl, 0), false, null, onConfirm, null, false, null, false, 16096), null,
               composerImpl, 0, 2);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeLambda(onConfirm, onCancel, flags, 15));
      }
   }

   public static final void ErrorDialog(int messageResId, Function0 onDismiss, Composer composer, int flags) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-39598217);
      int changed = (composerImpl.changed(messageResId) ? 4 : 2) | flags | (composerImpl.changedInstance(onDismiss) ? 32 : 16);
      if (composerImpl.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         // changed & 0x70 forwards only onDismiss's slot, which sits at the same position in
         // ErrorMessageDialog's flags. The message slot is left 0, and ErrorMessageDialog compares
         // the resolved string itself.
         ErrorMessageDialog(StringResources_androidKt.stringResource(messageResId, composerImpl, 0), onDismiss, composerImpl, changed & 0x70);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposableLambda(messageResId, onDismiss, flags, 15));
      }
   }

   public static final void ErrorMessageDialog(String message, Function0 onDismiss, Composer composer, int flags) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(2023044793);
      int changed = flags | (composerImpl.changed(message) ? 4 : 2) | (composerImpl.changedInstance(onDismiss) ? 32 : 16);
      if (composerImpl.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         WidgetsKt.OptionDetails(new MessageBottomSheetPayload(onDismiss, null, message, StringResources_androidKt.stringResource(R.string.error_generic_buttons_ok, composerImpl, 0), null, false, null,
               null, null, false, null, false, 16338), null, composerImpl, 0, 2);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeActionLambda(message, onDismiss, flags, 9));
      }
   }

   public static final void LadStoppedDialog(DalleBexChooserViewModel dalleBexChooserViewModel, Function0 onDismiss, Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(1079384822);
      int dirty = changed | (composerImpl.changedInstance(dalleBexChooserViewModel) ? 4 : 2) | (composerImpl.changedInstance(onDismiss) ? 32 : 16);
      if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         String headline = StringResources_androidKt.stringResource(R.string.lad_stopped_headline, composerImpl, 0);
         String message = StringResources_androidKt.stringResource(R.string.lad_stopped_message, composerImpl, 0);
         String changeDalleBex = StringResources_androidKt.stringResource(R.string.lad_stopped_change_eat_type, composerImpl, 0);
         // This second changedInstance call belongs to the remember step. Compose stores such
         // checks and remembered values by position, so this call and rememberedValue must run in
         // the same order every time the body runs.
         boolean viewModelChanged = composerImpl.changedInstance(dalleBexChooserViewModel);
         Object remembered = composerImpl.rememberedValue();
         // The function reference to onDalleBexSelected on the view model is built once and reused
         // until the view model instance changes, so the payload gets the same callback object
         // across recompositions.
         if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
            FunctionRefInvoker reference = new FunctionRefInvoker(0, dalleBexChooserViewModel, DalleBexChooserViewModel.class, "onDalleBexSelected", "onDalleBexSelected()V", 0, 0);
            composerImpl.updateRememberedValue(reference);
            remembered = reference;
         }
         KFunction onDalleBexSelected = (KFunction) remembered;
         WidgetsKt.OptionDetails(new MessageBottomSheetPayload(onDismiss, headline, message, changeDalleBex, null, false, null, (Function0) onDalleBexSelected, null, false, null,
               false, 16080), null, composerImpl, 0, 2);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SwitchingLambda(dalleBexChooserViewModel, onDismiss, changed, 14));
      }
   }

   public static final void CompleteCartDialog(Function0 onConfirm, Function0 onCancel, Function0 onDismiss, Composer composer, int flags) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-567999034);
      int changed = flags | (composerImpl.changedInstance(onConfirm) ? 4 : 2) | (composerImpl.changedInstance(onCancel) ? 32 : 16) | (composerImpl.changedInstance(onDismiss) ? 256 : 128);
      if (composerImpl.shouldExecute((changed & 0x93) != 146, changed & 1)) {
         String title = StringResources_androidKt.stringResource(R.string.complete_your_cart_for_activating_offer, composerImpl, 0);
         String text = StringResources_androidKt.stringResource(R.string.adding_products_for_offer_or_continue, composerImpl, 0);
         String confirmCart = StringResources_androidKt.stringResource(R.string.cart_recap_confirm_cart, composerImpl, 0);
         String addProduct = StringResources_androidKt.stringResource(R.string.cart_add_product_label, composerImpl, 0);
         WidgetsKt.OptionDetails(new MessageBottomSheetPayload(onDismiss, title, text, confirmCart, addProduct, true, onCancel, onConfirm, null, true, null, false, 14912),
               null, composerImpl, 0, 2);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScreenEventLambda(onConfirm, onCancel, onDismiss, flags, 4));
      }
   }

   public static final void ConfirmDeleteDialog(CartRecapErrorHandler cartRecapErrorHandler, CartEntry cartEntry, Function0 onDismiss, Composer composer, int flags) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(2059758977);
      int changed = flags | (composerImpl.changedInstance(cartRecapErrorHandler) ? 4 : 2) | (composerImpl.changedInstance(cartEntry) ? 32 : 16) | (composerImpl.changedInstance(onDismiss) ? 256 : 128);
      if (composerImpl.shouldExecute((changed & 0x93) != 146, changed & 1)) {
         String title = StringResources_androidKt.stringResource(R.string.confirm_delete, composerImpl, 0);
         // The non-short-circuit | makes both changedInstance calls run every time. With ||, the
         // second call would be skipped whenever the first is true, and the composer's stored
         // positions would fall out of step.
         boolean inputsChanged = composerImpl.changedInstance(cartRecapErrorHandler) | composerImpl.changedInstance(cartEntry);
         Object remembered = composerImpl.rememberedValue();
         if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
            // The delete action is remembered and rebuilt only when the handler or the entry
            // changes. The payload carries only a title and no text or button labels.
            remembered = new ActionLambda(5, cartRecapErrorHandler, cartEntry);
            composerImpl.updateRememberedValue(remembered);
         }
         Function0 onDelete = (Function0) remembered;
         WidgetsKt.OptionDetails(new MessageBottomSheetPayload(onDismiss, title, null, null, null, false, null, onDelete, null, false, null, false,
               16092), null, composerImpl, 0, 2);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScreenLambda(cartRecapErrorHandler, cartEntry, onDismiss, flags, 19));
      }
   }

   public static final void UnavailableOfferDialog(Function0 onDismiss, Composer composer, int flags) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(295993096);
      int changed = flags | (composerImpl.changedInstance(onDismiss) ? 4 : 2);
      // With a single parameter the mask is 3, and 2 means onDismiss is unchanged and not forced.
      if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
         String title = StringResources_androidKt.stringResource(R.string.unavailable_offer_removed_from_cart_title, composerImpl, 0);
         String consultCart = StringResources_androidKt.stringResource(R.string.consult_cart, composerImpl, 0);
         // onDismiss fills both the first callback slot and the slot the other dialogs use for
         // their confirm action.
         WidgetsKt.OptionDetails(new MessageBottomSheetPayload(onDismiss, title, null, consultCart, null, false, null, onDismiss, R.drawable.unavailable_product,
               false, null, false, 15568), null, composerImpl, 0, 2);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeContentLambda(flags, 20, onDismiss));
      }
   }

   public static final void UnavailableProductsDialog(List cartEntries, Function0 onDismiss, Composer composer, int flags) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(235541273);
      int changed = flags | (composerImpl.changedInstance(cartEntries) ? 4 : 2) | (composerImpl.changedInstance(onDismiss) ? 32 : 16);
      if (composerImpl.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         // size counts every entry, not only products, and picks the plural form of the title.
         int size = cartEntries.size();
         ArrayList products = new ArrayList<>();
         // Only CartEntry.Product entries contribute names; other entry kinds are dropped here but
         // still counted in size.
         for (Object entry : cartEntries) {
            if (entry instanceof CartEntry.Product) {
               products.add(entry);
            }
         }
         ArrayList titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
         for (CartEntry.Product product : (ArrayList<CartEntry.Product>) products) {
            titles.add(product.getTitle());
         }
         String productNames;
         // A single name is used as is, and no name (no Product entry) gives an empty one. Otherwise
         // all but the last are joined, then the localized "and", then the last: X, Y, Z becomes
         // join(X, Y) and Z.
         if (titles.size() <= 1) {
            // Each branch opens its own replace group with a distinct key, because only the
            // multi-name branch reads a string resource. The one-name branch still opens an empty
            // group, so both branches occupy a group at this point.
            composerImpl.startReplaceGroup(1731980723);
            composerImpl.endReplaceGroup();
            productNames = titles.isEmpty() ? "" : (String) CollectionUtils.first(titles);
         } else {
            composerImpl.startReplaceGroup(1731981585);
            // For entries [Product A, other, Product B], titles is [A, B] and the text becomes
            // "A", a space, the localized and string, a space, "B", while size stays 3.
            productNames = CollectionUtils.joinToString(CollectionUtils.allButLast(titles), null, null, null, null, 63) + " " + StringResources_androidKt.stringResource(R.string.and, composerImpl, 0) + " "
                  + CollectionUtils.last(titles);
            composerImpl.endReplaceGroup();
         }
         // The plural form follows size, the total entry count, and productNames is the single
         // format argument.
         String title = StringResources_androidKt.pluralStringResource(R.plurals.unavailable_products_were_removed_from_cart_title, size, new Object[]{productNames}, composerImpl, 0);
         int count = cartEntries.size();
         // The description reads Resources from the composition and uses the same total count to
         // pick its plural form.
         String description = ((Resources) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalResources()))
               .getQuantityString(R.plurals.unavailable_products_were_removed_from_cart_description, count);
         String consultCart = StringResources_androidKt.stringResource(R.string.consult_cart, composerImpl, 0);
         WidgetsKt.OptionDetails(new MessageBottomSheetPayload(onDismiss, title, description, consultCart, null, false, null, onDismiss,
               R.drawable.unavailable_product, false, null, false, 15568), null, composerImpl, 0, 2);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SwitchingLambda(cartEntries, onDismiss, flags, 15));
      }
   }
}
