/*
 * Picks one composable call by kind and makes it with the stored Flow and callback, plus the
 * Composer that Compose passes to invoke. Every kind except 1 only dereferences the incoming
 * changed value and builds its flags from the constant 1. Kind 1 instead reads the changed bits to
 * decide whether to run or skip its group. It also remembers a wrapped callback across
 * recompositions. Kind is final, so an instance always renders the same target.
 */
package app.compose;

import account.delete.AccountDeletionScreens;
import app.communications.ui.PermissionScreens;
import androidx.compose.runtime.Composer;
import app.delivery.ui2.TrustedDevicesKt;
import app.rewards.ui.ExchangeScreenKt;
import screen.CallbackLambda;
import app.trusteddevices.TrustedDevicesScreenKt;
import app.ui2.AlternativePodKt;
import app.ui2.ComposeUiKt;
import app.selection.ShippingMode;
import app.ui3.DeleteAccountDialogs;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeBlockLambda implements Function2 {
  /**
   * Set once by a constructor: 0 through 8 pick specific screens, and any other value falls
   * through to the default branch.
   */
  public final int kind;

  public ComposeBlockLambda(Flow scope, Function0 callback, int changedFlags, int kind) {
    this.kind = kind;
    this.scope = scope;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    int kind = this.kind;
    Composer composer2 = (Composer) composer;
    Integer changedBoxed = (Integer) changed;
    switch (kind) {
      case 0:
        {
          // getClass only dereferences the boxed value so that a null argument throws; the number
          // itself is not read.
          changedBoxed.getClass();
          // Flags come from 1 with its low bit set, not from the caller's bits, so the parent's
          // change state is not forwarded.
          int flags = RecomposeScopeImplKt.updateChangedFlags(1);
          AlternativePodKt.AlternativePodEvents(scope, callback, composer2, flags);
          return Unit.INSTANCE;
        }
      case 1:
        {
          int bits = changedBoxed;
          // With binary 10 in the low two bits (changed = 2), shouldCompose is false and group is
          // 0; 0 or 3 give true.
          boolean shouldCompose = (bits & 3) != 2;
          int group = bits & 1;
          Composer impl = (Composer) composer2;
          // When shouldExecute declines, skipToGroupEnd must run so the composer moves past this
          // group's slots.
          if (impl.shouldExecute(shouldCompose, group)) {
            // keep the wrapped callback cached until the callback changes
            Function0 cb = this.callback;
            boolean changedCb = impl.changed(cb);
            // On first composition rememberedValue returns the Empty sentinel, so a wrapper is
            // also built then.
            Object cached = impl.rememberedValue();
            if (changedCb || cached == Composer.Companion.getEmpty()) {
              // The new wrapper is written back to the same slot, so later passes with an
              // unchanged callback reuse one Function0 instance.
              cached = new CallbackLambda(15, cb);
              impl.updateRememberedValue(cached);
            }
            Function0 function = (Function0) cached;
            // Content gets 0 as its flags here, while kind 2 passes the unwrapped callback with
            // flags built from 1.
            ComposeUiKt.Content(scope, function, impl, 0);
          } else {
            impl.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      case 2:
        {
          changedBoxed.getClass();
          int flags = RecomposeScopeImplKt.updateChangedFlags(1);
          ComposeUiKt.Content(scope, this.callback, composer2, flags);
          return Unit.INSTANCE;
        }
      case 3:
        {
          changedBoxed.getClass();
          int flags = RecomposeScopeImplKt.updateChangedFlags(1);
          PermissionScreens.PermissionScreen(scope, this.callback, composer2, flags);
          return Unit.INSTANCE;
        }
      case 4:
        {
          changedBoxed.getClass();
          int flags = RecomposeScopeImplKt.updateChangedFlags(1);
          AccountDeletionScreens.AccountDeletionScreen(scope, this.callback, composer2, flags);
          return Unit.INSTANCE;
        }
      case 5:
        {
          changedBoxed.getClass();
          int flags = RecomposeScopeImplKt.updateChangedFlags(1);
          DeleteAccountDialogs.DeleteAccountDialog(scope, this.callback, composer2, flags);
          return Unit.INSTANCE;
        }
      case 6:
        {
          changedBoxed.getClass();
          int flags = RecomposeScopeImplKt.updateChangedFlags(1);
          TrustedDevicesScreenKt.TrustedDevicesScreen(scope, this.callback, composer2, flags);
          return Unit.INSTANCE;
        }
      case 7:
        {
          changedBoxed.getClass();
          int flags = RecomposeScopeImplKt.updateChangedFlags(1);
          TrustedDevicesKt.TrustedDevicesContent(scope, this.callback, composer2, flags);
          return Unit.INSTANCE;
        }
      case 8:
        {
          changedBoxed.getClass();
          int flags = RecomposeScopeImplKt.updateChangedFlags(1);
          ExchangeScreenKt.ExchangeScreen(scope, this.callback, composer2, flags);
          return Unit.INSTANCE;
        }
      // Reached for every kind outside 0 to 8, negatives included.
      default:
        {
          changedBoxed.getClass();
          int flags = RecomposeScopeImplKt.updateChangedFlags(1);
          ShippingMode.ShippingModeContent(scope, this.callback, composer2, flags);
          return Unit.INSTANCE;
        }
    }
  }

  /**
   * Fixes kind 1, the only branch that checks skip bits and caches a wrapped callback.
   */
  public ComposeBlockLambda(Flow scope, Function0 callback) {
      kind = 1;
    this.scope = scope;
    this.callback = callback;
  }

  /**
   * Every branch passes this first; the callback goes as-is or, in kind 1, wrapped.
   */
  public final Flow scope;
  public final Function0 callback;
}
