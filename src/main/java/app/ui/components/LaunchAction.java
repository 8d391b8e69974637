/*
 * Starts a coroutine in the stored scope that runs a suspend action against the stored
 * TooltipState, choosing the action by type. Type 0 uses SuspendInvokeAction, type 1 uses
 * DelayedStateSuspendAction with variant 0, and any other type uses the same class with variant 1.
 */
package app.ui.components;

import androidx.compose.material3.TooltipState;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final int type;
    public final CoroutineScope scope;
    public final TooltipState blocker;

    public LaunchAction(CoroutineScope coroutineScopeOwner, TooltipState inputBlocker, int i) {
        this.type = i;
        this.scope = coroutineScopeOwner;
        this.blocker = inputBlocker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        TooltipState on = this.blocker;
        CoroutineScope source = this.scope;
        switch (i) {
            case 0:
                SuspendInvokeAction suspendInvokeAction = new SuspendInvokeAction(on, null, 0);
                CoroutineLauncher.launch(source, null, null, suspendInvokeAction, 3);
                return Unit.INSTANCE;
            case 1:
                DelayedStateSuspendAction delayedStateSuspendAction = new DelayedStateSuspendAction(on, null, 0);
                CoroutineLauncher.launch(source, null, null, delayedStateSuspendAction, 3);
                return Unit.INSTANCE;
            default:
                DelayedStateSuspendAction delayedStateSuspendAction2 = new DelayedStateSuspendAction(on, null, 1);
                CoroutineLauncher.launch(source, null, null, delayedStateSuspendAction2, 3);
                // This branch returns Boolean.TRUE rather than Unit, so a caller reading the
                // result as a Boolean gets true. The other two branches return Unit.
                return Boolean.TRUE;
        }
    }
}
