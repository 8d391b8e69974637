/*
 * Counts outstanding blocks for an owner and refuses new ones once canceled is set. tryBlock and
 * unblock both run under the instance monitor, so the canceled check and the count change happen
 * together.
 */
package app.util.concurrent;

import app.compose.wrappers.DispatchingFunctionReference;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public final class UnblockGate {
    public final DispatchingFunctionReference owner;
    public final AtomicInteger blockCount;
    public final AtomicBoolean canceled;

    public UnblockGate(DispatchingFunctionReference owner) {
        this.owner = owner;
        blockCount = new AtomicInteger(0);
        canceled = new AtomicBoolean(false);
    }

    public final boolean tryBlock() {
        synchronized (this) {
            if (!canceled.get()) {
                blockCount.incrementAndGet();
                return true;
            }
        }
        return false;
    }

    public final void unblock() {
        synchronized (this) {
            blockCount.decrementAndGet();
            // The check runs after the decrement: one unblock more than the successful tryBlock
            // calls drives the count to -1 and throws.
            if (blockCount.get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
