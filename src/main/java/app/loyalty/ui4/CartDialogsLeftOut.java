// Left out of the build (build/left-out.txt): the first commit's lines that CartDialogs.java no longer holds (71
// lines), moved here unchanged, in the declarations they stood in. Why: lines of CartDialogs.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: c40a1e40,
// 966aa6e9, 3dfaced0, cea61e95.
package app.loyalty.ui4;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ScopeUpdateScope;
import app.lambda.SwitchingLambda;
import app.sets.CollectionUtils3;
import app.ui3.ResourcesKt;
/**
 * Dialog functions for the cart, written in the Compose calling convention. Each casts the
 * composer to ComposerImpl and packs per-argument change bits into an int. It runs its body only
 * when shouldExecute allows, reading localized strings and, where shown, handing a
 * MessageBottomSheetPayload to WidgetsKt.OptionDetails. Afterwards it stores a restart lambda on
 * the recompose scope holding its arguments and the caller's flags. ErrorDialog resolves a string
 * resource and delegates to ErrorMessageDialog.
 */
public abstract class CartDialogs {
   public static final void ValidationFailureDialog(boolean showCartFooter, Function0 onConfirm, Function0 onCancel, Composer2 composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // Each argument gets its own bit slot: 4 or 2 for showCartFooter, 32 or 16 for onConfirm,
      // and 256 or 128 for onCancel, where the higher value means the composer saw a change.
      int dirty = changed | (composerImpl.changedBoolean(showCartFooter) ? 4 : 2) | (composerImpl.changedInstance(onConfirm) ? 32 : 16) | (composerImpl.changedInstance(onCancel) ? 256 : 128);
      // Mask 0x93 keeps bit 0 plus the "unchanged" bit of each slot. If all three arguments are
      // unchanged, dirty is 2|16|128 = 146 and the body may be skipped. If only onConfirm changed,
      // the result is 2|32|128 = 162, and 162 & 0x93 = 130, so the body runs.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         String title = ResourcesKt.string(composerImpl, R.string.cart_validation_failure_title);
         String text = ResourcesKt.string(composerImpl, R.string.cart_validation_failure_text);
         String retry = ResourcesKt.string(composerImpl, R.string.all_retry);
      } else {
      }
      if (scope != null) {
         // The scope's block re-runs this dialog on recomposition with the same arguments and the
         // original changed value, not dirty.
         scope.block = new CardDialogLambda(showCartFooter, onConfirm, onCancel, changed, 2);
      }
   }
   public static final void ChangeDalleBexDialog(Function0 onConfirm, Function0 onCancel, Composer2 composer, int flags) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // Mask 0x13 with 18 is the two-argument form of the skip test: the body is skipped only when
      // both callbacks report unchanged (2|16) and bit 0 is clear.
      if (composerImpl.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         // The title, text and both button labels come from resources on each run. The trailing
         // number is a bitmask passed through unchanged.
         WidgetsKt.OptionDetails(new MessageBottomSheetPayload(onConfirm, ResourcesKt.string(composerImpl, R.string.eat_type_change_mode_label),
               ResourcesKt.string(composerImpl, R.string.eat_type_change_mode_text_content), ResourcesKt.string(composerImpl, R.string.all_continue),
               ResourcesKt.string(composerImpl, R.string.cancel_label), false, null, onCancel, null, false, null, false, 16096), null,
               composerImpl, 0, 2);
      } else {
      }
      if (scope != null) {
         scope.block = new ComposeLambda(onConfirm, onCancel, flags, 15);
      }
   }
   public static final void ErrorDialog(int messageResId, Function0 onDismiss, Composer2 composer, int flags) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // messageResId takes the 4/2 slot and onDismiss the 32/16 slot.
      int changed = (composerImpl.changedInt(messageResId) ? 4 : 2) | flags | (composerImpl.changedInstance(onDismiss) ? 32 : 16);
      if (composerImpl.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         // Masking with 0x70 keeps only onDismiss's change bits, which sit in the same slot
         // because it is the second parameter of ErrorMessageDialog too. The message slot is
         // cleared, so the callee checks the message itself.
         ErrorMessageDialog(ResourcesKt.string(composerImpl, messageResId), onDismiss, composerImpl, changed & 0x70);
      } else {
      }
      if (scope != null) {
         scope.block = new ComposableLambda(messageResId, onDismiss, flags, 15);
      }
   }
   public static final void ErrorMessageDialog(String message, Function0 onDismiss, Composer2 composer, int flags) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         // Only the message and the OK label are set; the other payload fields are passed as null
         // or false.
         WidgetsKt.OptionDetails(new MessageBottomSheetPayload(onDismiss, null, message, ResourcesKt.string(composerImpl, R.string.error_generic_buttons_ok), null, false, null,
               null, null, false, null, false, 16338), null, composerImpl, 0, 2);
      } else {
      }
      if (scope != null) {
         scope.block = new ComposeActionLambda(message, onDismiss, flags, 9);
      }
   }
   public static final void LadStoppedDialog(DalleBexChooserViewModel dalleBexChooserViewModel, Function0 onDismiss, Composer2 composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         String headline = ResourcesKt.string(composerImpl, R.string.lad_stopped_headline);
         String message = ResourcesKt.string(composerImpl, R.string.lad_stopped_message);
         String changeDalleBex = ResourcesKt.string(composerImpl, R.string.lad_stopped_change_eat_type);
         // The remembered value is rebuilt when the view model argument changed or when nothing
         // has been stored yet (ComposerEmpty.EMPTY).
         if (viewModelChanged || remembered == ComposerEmpty.EMPTY) {
         }
      } else {
      }
      if (scope != null) {
         scope.block = new SwitchingLambda(dalleBexChooserViewModel, onDismiss, changed, 14);
      }
   }
   public static final void CompleteCartDialog(Function0 onConfirm, Function0 onCancel, Function0 onDismiss, Composer2 composer, int flags) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // There are three callbacks, so the three-slot mask 0x93/146 is used, as in
      // ValidationFailureDialog.
      if (composerImpl.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
         String title = ResourcesKt.string(composerImpl, R.string.complete_your_cart_for_activating_offer);
         String text = ResourcesKt.string(composerImpl, R.string.adding_products_for_offer_or_continue);
         String confirmCart = ResourcesKt.string(composerImpl, R.string.cart_recap_confirm_cart);
         String addProduct = ResourcesKt.string(composerImpl, R.string.cart_add_product_label);
      } else {
      }
      if (scope != null) {
         scope.block = new ScreenEventLambda(onConfirm, onCancel, onDismiss, flags, 4);
      }
   }
   public static final void ConfirmDeleteDialog(CartRecapErrorHandler cartRecapErrorHandler, CartEntry cartEntry, Function0 onDismiss, Composer2 composer, int flags) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
         String title = ResourcesKt.string(composerImpl, R.string.confirm_delete);
         // This follows the same remember rule: the value is recomputed when the inputs changed or
         // the slot is still empty.
         if (inputsChanged || remembered == ComposerEmpty.EMPTY) {
         }
      } else {
      }
      if (scope != null) {
         scope.block = new ScreenLambda(cartRecapErrorHandler, cartEntry, onDismiss, flags, 19);
      }
   }
   public static final void UnavailableOfferDialog(Function0 onDismiss, Composer2 composer, int flags) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // With one argument, only bits 0 and 1 are tested: the body is skipped when onDismiss is
      // unchanged (2) and no run is forced.
      if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
         String title = ResourcesKt.string(composerImpl, R.string.unavailable_offer_removed_from_cart_title);
         String consultCart = ResourcesKt.string(composerImpl, R.string.consult_cart);
      } else {
      }
      if (scope != null) {
         scope.block = new ComposeContentLambda(flags, 20, onDismiss);
      }
   }
   public static final void UnavailableProductsDialog(List cartEntries, Function0 onDismiss, Composer2 composer, int flags) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         // The initial capacity is the collection's size, or 10 when the size is unknown.
         ArrayList titles = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(products, 10));
         // Both branches close their group with endGroup, so the composer's group structure stays
         // balanced whichever branch is taken.
         if (titles.size() == 1) {
            composerImpl.endGroup(false);
         } else {
            // For two or more products, every name except the last is joined with joinToString's
            // default ", " separator, followed by the localized "and" word with a space on each
            // side. For example, the titles A, B and C give "A, B" plus " and ".
            productNames = CollectionUtils.joinToString(CollectionUtils.allButLast(titles), null, null, null, null, 63) + " " + ResourcesKt.string(composerImpl, R.string.and) + " "
            composerImpl.endGroup(false);
         }
         // The plural form is chosen by size, and the joined names fill the placeholder.
         String title = ResourcesKt.pluralString(R.plurals.unavailable_products_were_removed_from_cart_title, size, new Object[]{productNames}, composerImpl);
         String consultCart = ResourcesKt.string(composerImpl, R.string.consult_cart);
      } else {
      }
      if (scope != null) {
         scope.block = new SwitchingLambda(cartEntries, onDismiss, flags, 15);
      }
   }
}
